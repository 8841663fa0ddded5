package com.torsaro.weibao.lib_base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.entity.PhotoViewAB;

/**
 * One page of the photo viewer (see PhotoViewAdapter): shows the photo of its PhotoViewAB,
 * scaled to fit the page.
 */
public class PhotoViewFragment extends Fragment {
    private static final String ARG_BEAN = "arg_bean";

    private PhotoViewAB bean;

    public PhotoViewFragment() {
        // Required empty public constructor
    }

    /**
     * The bean travels in the arguments, so a page the system makes again keeps its photo.
     */
    public static PhotoViewFragment newInstance(PhotoViewAB bean) {
        PhotoViewFragment fragment = new PhotoViewFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_BEAN, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = (PhotoViewAB) getArguments().getSerializable(ARG_BEAN);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView ivPhoto = view.findViewById(R.id.iv_photo);
        bindPhoto(ivPhoto);
    }

    /**
     * PhotoViewAB carries no image address yet, so the page shows the default picture; once the
     * bean has one, it is loaded here with Glide, which takes file paths and web addresses alike.
     */
    private void bindPhoto(ImageView ivPhoto) {
        if (bean == null) {
            ivPhoto.setImageDrawable(null);
            return;
        }
        ivPhoto.setImageResource(R.drawable.ic_default);
    }
}
