/*
 * Wraps every subclass's content in a shared base layout. baseRoot inflates base_empty_activity on
 * first use and installs it with the framework's setContentView. The overridden setContentView
 * variants and setDataBindingContentView then place layouts inside its base_content frame. The
 * title, title bar, divider, right button and refresh view are all looked up in that root, so any
 * setter works before or after the content is set; whichever call comes first builds the root.
 * Clicks reach subclasses through the overridable hooks, and onClickBack finishes the screen.
 */
package com.torsaro.weibao.lib_base.activity_fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsaro.weibao.lib_base.R;

/**
 * Base of the activities with the app's plain title bar: a back button, the title and an optional
 * right button over the content, and a view that takes the content's place when it failed to load.
 */
public class BaseEmptyActivity extends BaseActivity {
    /**
     * Per instance, so the tag names the concrete subclass.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Null until the first baseRoot call; from then on the same view is returned.
     */
    private View baseRoot;

    /** The content's root, below the title bar; screens hide it until their data is in. */
    protected View mRoot;

    private View baseRoot() {
        if (baseRoot == null) {
            baseRoot = getLayoutInflater().inflate(R.layout.base_empty_activity, null);
            // super installs the base layout as the window's content; this class's override would
            // instead add it inside its own base_content frame.
            super.setContentView(baseRoot);
            // The title is copied once here; later changes arrive through onTitleChanged.
            baseRoot.findViewById(R.id.base_refresh_view).setOnClickListener(v -> onRefreshView());
            ((TextView) baseRoot.findViewById(R.id.base_title)).setText(getTitle());
        }
        return baseRoot;
    }

    private FrameLayout content() {
        FrameLayout content = baseRoot().findViewById(R.id.base_content);
        // Assigned on every call, always to the same frame.
        mRoot = content;
        return content;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Appends to the frame, so a second call stacks its layout on the first instead of
        // replacing it.
        getLayoutInflater().inflate(layoutResID, content(), true);
    }

    @Override
    public void setContentView(View view) {
        // Added at full size so the view fills the frame under the title bar.
        content().addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows a data-binding layout as the content and gives its binding.
     */
    public ViewDataBinding setDataBindingContentView(int layoutResID) {
        // Attached to the frame, so the binding's root is already shown when the binding is
        // returned.
        return DataBindingUtil.inflate(getLayoutInflater(), layoutResID, content(), true);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // Also runs for setTitle, which keeps the bar's text in step with the activity title.
        super.onTitleChanged(title, color);
        ((TextView) baseRoot().findViewById(R.id.base_title)).setText(title);
    }

    public void setTitlebarVisible(int visibility) {
        baseRoot().findViewById(R.id.base_title_bar).setVisibility(visibility);
    }

    public void setTitleBarDividLineVisislbe(int visibility) {
        baseRoot().findViewById(R.id.base_title_line).setVisibility(visibility);
    }

    public void setRightBtnContent(String text) {
        TextView rightBtn = baseRoot().findViewById(R.id.base_right_btn);
        rightBtn.setText(text);
        rightBtn.setVisibility(View.VISIBLE);
    }

    public void setRightBtnTextColor(int color) {
        ((TextView) baseRoot().findViewById(R.id.base_right_btn)).setTextColor(color);
    }

    /**
     * Puts the "failed to load" view over the content.
     */
    public void showRefreshView() {
        View refreshView = baseRoot().findViewById(R.id.base_refresh_view);
        // bringToFront lifts it above its sibling views, so content placed in the base layout does
        // not cover it.
        refreshView.bringToFront();
        refreshView.setVisibility(View.VISIBLE);
    }

    public void hideRefreshView() {
        baseRoot().findViewById(R.id.base_refresh_view).setVisibility(View.GONE);
    }

    /**
     * Shows an icon as the right button of the title bar; a click calls onClickRightImg.
     */
    public void setRightImg(int resId) {
        TextView rightBtn = baseRoot().findViewById(R.id.base_right_btn);
        // Text is cleared so only the end drawable shows; the listener set here replaces any
        // earlier one.
        rightBtn.setText(null);
        rightBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);
        rightBtn.setOnClickListener(this::onClickRightImg);
        rightBtn.setVisibility(View.VISIBLE);
    }

    public void onClickRightImg(View view) {
    }

    /**
     * The "failed to load" view was tapped: load again.
     */
    protected void onRefreshView() {
    }

    public void onClickBack(View view) {
        finish();
    }

    public void onClickRightBtn(View view) {
    }
}
