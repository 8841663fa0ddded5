/*
 * Runs a feedback form where the user picks a feedback type from a server-loaded dictionary list,
 * writes up to 200 characters, and can attach photos from the camera or gallery before submitting.
 * The submit button is enabled only while a type is chosen and the text is non-empty. The text
 * watcher and the type-click callback both re-check this. On submit, any attached images are
 * compressed and uploaded off the main thread, and the returned URLs are copied into pic1–pic4 of
 * one reused request object, which is then posted by submitRequest. Every Rx subscription that
 * touches views is kept in compositeDisposable and cleared in onDestroy.
 */
package com.torsaro.weibao.module_mine.feedback

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tbruyelle.rxpermissions3.RxPermissions
import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction
import com.torsaro.weibao.lib_base.utils.EmojiFilter
import com.torsaro.weibao.lib_base.utils.PictureHelper
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil
import com.torsaro.weibao.lib_base.utils.Utils
import com.torsaro.weibao.lib_base.utils.compress.CompressHelper
import com.torsaro.weibao.lib_base.utils.imagePicker.FullyGridLayoutManager
import com.torsaro.weibao.lib_base.utils.view.CustomToast
import com.torsaro.weibao.lib_base.utils.view.DialogDisplayHelper
import com.torsaro.weibao.lib_network.ant.request.SubmitFeedBackRequest
import com.torsaro.weibao.lib_network.ant.response.DictionaryItemV2
import com.torsaro.weibao.lib_network.ant.response.DictionaryV2Response
import com.torsaro.weibao.lib_network.core.ServerManagerV2
import com.torsaro.weibao.module_mine.R
import com.torsaro.weibao.module_mine.databinding.ActivityFeedbackBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import me.iwf.photopicker.utils.ImageCaptureManager

class FeedBackActivity : BaseActivity(), FeedImagePickerAdapter.OnRecyclerViewItemClickListener,
    SelectFeedBackTypeAdapter.OnItemClickListener {

    /**
     * Backing list handed to feedTypeAdapter by reference, so the dictionary load mutates it in
     * place and then sends range notifications instead of replacing it.
     */
    var feedBackModels = ArrayList<DictionaryItemV2>()

    lateinit var binding: ActivityFeedbackBinding
    lateinit var compositeDisposable : CompositeDisposable
    lateinit var imageAdapter : FeedImagePickerAdapter
    lateinit var feedTypeAdapter : SelectFeedBackTypeAdapter
    /**
     * Paths of attached images, shared by reference with imageAdapter and with the gallery picker;
     * addImage and onDeleteClick rewrite it and then refresh the adapter.
     */
    var existImageList = ArrayList<String>()
    /**
     * Reused across submit attempts, so each click first resets its picture fields before filling
     * them again.
     */
    var submitFeedBackRequest : SubmitFeedBackRequest = SubmitFeedBackRequest()
    lateinit var captureManager: ImageCaptureManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle("意见反馈")
        setActionBarHomeBackStyle()

        // The coloured span over indices 0 to 4 covers exactly the four-character 【必填】 prefix.
        var builder = SpannableStringBuilder("【必填】 请选择你想反馈的问题点").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.take_money_tip2)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.feedTipTv1.text = builder

        builder = SpannableStringBuilder("【必填】 请选择你想反馈的问题点").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.take_money_tip2)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.feedTipTv2.text = builder

        binding.feedBackIdeaEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val ideaText = s.toString()
                // Reuses the captured builder variable to render the "N/200" character counter for
                // the new text.
                builder = SpannableStringBuilder(ideaText.length.toString() + "/200")
                val num = ForegroundColorSpan(Color.BLACK)
                // The span end comes from the counter view's previous text, not the new one. When
                // typing reaches 10 characters, the old text "9/200" has length 5, and 5 - 3 = 2
                // covers the digits "10". In other cases, length minus 4 strips the "/200" suffix.
                if (ideaText.length == 10 || ideaText.length == 100){
                    builder.setSpan(num, 0, binding.feedBackIdeaTv.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }else{
                    builder.setSpan(num, 0, binding.feedBackIdeaTv.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.feedBackIdeaTv.text = builder

                // checkedPosition is passed to TextUtils.isEmpty, so an empty value there means no
                // type is chosen. The same expression appears in onItemClick, and both copies must
                // stay identical.
                binding.feedBackSubmitBtn.isEnabled = !(TextUtils.isEmpty(feedTypeAdapter.checkedPosition)
                        || TextUtils.isEmpty(binding.feedBackIdeaEt.text.toString()))
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Assigning filters replaces any filters set elsewhere. The LengthFilter(200) keeps the
        // text within the counter's "/200" bound.
        binding.feedBackIdeaEt.filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(200))

        // Stops the parent from intercepting touches so the multi-line field can scroll itself.
        // Returning false lets the EditText still handle the event normally.
        binding.feedBackIdeaEt.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        captureManager = ImageCaptureManager(this)
        imageAdapter = FeedImagePickerAdapter(this, existImageList, 233, 0, 4)
        // Four columns, so the image tiles sit in one grid row.
        binding.feedBackRecyclerView.layoutManager = FullyGridLayoutManager(this, 4)
        binding.feedBackRecyclerView.setHasFixedSize(true)
        binding.feedBackRecyclerView.adapter = imageAdapter
        imageAdapter.setOnItemClickListener(this)

        feedTypeAdapter = SelectFeedBackTypeAdapter(feedBackModels)
        feedTypeAdapter.setmOnItemClickListener(this)

        val linearLayoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        binding.feedBackTypeRecycler.layoutManager = linearLayoutManager
        binding.feedBackTypeRecycler.adapter = feedTypeAdapter

        compositeDisposable = CompositeDisposable()
        val feedBackQuestionListUrl = UserPermissionUtil.getUrl("WB_MINE_FEEDBACK_QUESTION_LIST")
        // The permission URL only gates whether the dictionary is fetched; the request itself uses
        // the fixed dictionary code.
        if (TextUtils.isEmpty(feedBackQuestionListUrl)){
            Log.e(TAG, "您没有权限查询意见反馈字典项")
            Toast.makeText(this, "您没有权限查询意见反馈字典项", Toast.LENGTH_SHORT).show()
        }else{
            val feedBackDisposable = ServerManagerV2.INS.antService.dict("WXBYJFK")
                .flatMap(FlatMapFunction<DictionaryV2Response>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A null response or null dictionary list leaves the current type list
                    // untouched.
                    val dicList = it?.dictionaries
                    if (dicList == null)
                        return@subscribe

                    // Clears any earlier entries and reports their removal before inserting, so
                    // the adapter's counts match the list at each notification.
                    val size = feedBackModels.size
                    if (size != 0) {
                        feedBackModels.clear()
                        feedTypeAdapter.notifyItemRangeRemoved(0, size)
                    }

                    feedBackModels.addAll(dicList)
                    feedTypeAdapter.notifyItemRangeInserted(0, dicList.size)
                }

            compositeDisposable.add(feedBackDisposable)
        }


        binding.feedBackSubmitBtn.setOnClickListener {
            submitFeedBackRequest.content = binding.feedBackIdeaEt.text.toString()
            submitFeedBackRequest.opinionType = feedTypeAdapter.checkedPosition

            // Clears URLs left over from a previous attempt, so a submit with fewer images does
            // not resend stale pictures.
            submitFeedBackRequest.pic1 = null
            submitFeedBackRequest.pic2 = null
            submitFeedBackRequest.pic3 = null
            submitFeedBackRequest.pic4 = null

            if (existImageList.size > 0){
                // subscribeOn(io) moves both the compression and the upload maps off the main
                // thread. doOnSubscribe runs on the subscribing main thread, where the click
                // happens, so the progress dialog is shown there.
                val upDisposable = Observable.just(existImageList)
                        .map {
                            val list = mutableListOf<String>()
                            for (img in it) {
                                list.add(CompressHelper.getDefault(activity).compressToFile(File(img)).absolutePath)
                            }
                            list
                        }
                        .map { Utils.uploadFileList(it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { DialogDisplayHelper.Ins.show(activity) }
                        .doFinally { DialogDisplayHelper.Ins.hide(activity) }
                        .subscribe(
                                { msg ->
                                    if (msg.code != 200) {
                                        // An exception thrown inside this success lambda is routed
                                        // by RxJava to the error lambda below, so a non-200 code
                                        // or empty data ends in the failure toast.
                                        throw Exception(msg.message)
                                    }
                                    val data = msg.data
                                    if (data == null || data.isEmpty()) {
                                        throw Exception("data list is empty")
                                    }
                                    // Only the first four URLs are mapped to pic1–pic4; any extra
                                    // entries are ignored. For example, three URLs fill pic1–pic3
                                    // and leave pic4 null.
                                    for ((i, url) in data.withIndex()) {
                                        when(i) {
                                            0 -> {
                                                submitFeedBackRequest.pic1 = url
                                            }
                                            1 -> {
                                                submitFeedBackRequest.pic2 = url
                                            }
                                            2 -> {
                                                submitFeedBackRequest.pic3 = url
                                            }
                                            3 -> {
                                                submitFeedBackRequest.pic4 = url
                                            }
                                        }
                                    }
                                    // Called only after all picture fields are set. It runs on the
                                    // main thread because of observeOn.
                                    submitRequest()
                                }, { e ->
                            CustomToast.showToast("上传图片失败,请重试！${e.message}")
                            Log.e(TAG, "上传图片失败,请重试！", e)
                            // Hides the dialog on failure as well; doFinally also hides it.
                            DialogDisplayHelper.Ins.hide(activity)
                        }
                        )
                compositeDisposable.add(upDisposable)
            }else{
                submitRequest()
            }
        }
    }

    /**
     * Posts submitFeedBackRequest to the permission-provided URL. When the URL is empty, it only
     * shows a toast and sends nothing.
     */
    private fun submitRequest() {
        val url = UserPermissionUtil.getUrl("WB_MINE_FEEDBACK_SUBMIT")
        if (TextUtils.isEmpty(url)){
            Log.e(TAG, "您没有权限保存意见")
            Toast.makeText(this, "您没有权限保存意见", Toast.LENGTH_SHORT).show()
        }else{
            DialogDisplayHelper.Ins.show(this)
            val innerDisposable = ServerManagerV2.INS.antService.submitFeedBack(url, submitFeedBackRequest)
                .flatMap(FlatMapFunction())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    DialogDisplayHelper.Ins.hide(this)
                    // Finishing the activity is tied to the confirm button, so the form stays open
                    // until the user acknowledges the dialog.
                    AlertDialog.Builder(activity, R.style.wxbDialog)
                        .setTitle("提交成功")
                        .setMessage("谢谢你的建议，我们将持续为你改进")
                        .setPositiveButton("确认") { _, _ -> finish() }
                        .show()
                }, {
                    DialogDisplayHelper.Ins.hide(this)
                    Log.e(TAG, "提交失败", it)
                    // On failure the request object keeps its fields. A retry click still
                    // re-uploads the images, because the submit listener resets and refills them.
                    CustomToast.showToast("提交失败")
                })

            compositeDisposable.add(innerDisposable)
        }

    }

    /**
     * Called when a feedback type is tapped. It re-evaluates the submit button with the same rule
     * as the text watcher.
     */
    override fun onItemClick(feedBackModel: DictionaryItemV2?) {
        binding.feedBackSubmitBtn.isEnabled = !(TextUtils.isEmpty(feedTypeAdapter.checkedPosition)
                || TextUtils.isEmpty(binding.feedBackIdeaEt.text.toString()))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Results from these two request codes carry the picker's complete selection, so
            // addImage replaces the list rather than appending to it.
            if (requestCode == 0 || requestCode == 666) {
                val photos : ArrayList<String>? = data?.getStringArrayListExtra("SELECTED_PHOTOS")
                photos?.let {
                    addImage(photos)
                }
            }

        }

        // Checked on its own, apart from the block above, so a camera result is handled whatever
        // the outcome of that block.
        if (requestCode == 1011) {
            if (resultCode == RESULT_OK) {
                val currentPhotoPath = captureManager.currentPhotoPath
                if (!TextUtils.isEmpty(currentPhotoPath)) {

                    // A copy is needed because addImage clears existImageList before adding, so
                    // passing existImageList itself would leave it empty.
                    val list = mutableListOf<String>()
                    list.addAll(existImageList)
                    list.add(currentPhotoPath!!)
                    addImage(list as ArrayList<String>)
                }
            }
        }
    }

    /**
     * A tap on any image tile opens the camera/gallery chooser, but only for users with the upload
     * permission.
     */
    override fun onItemClick(view: View, position: Int) {
        if (UserPermissionUtil.hasPermission("WB_MINE_FEEDBACK_IMAGE_UPLOAD")){
            showBottomDialog()
        }else{
            Log.e(TAG, "您没有权限上传图片")
            Toast.makeText(activity, "您没有权限上传图片", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDeleteClick(position: Int) {
        // Positions at or past the end are ignored, which guards against stale clicks after the
        // list has shrunk.
        if (existImageList.size > position){
            existImageList.removeAt(position)
            imageAdapter.setImages(existImageList)
            imageAdapter.notifyDataSetChanged()

            val builder = SpannableStringBuilder("${existImageList.size}/4")
            val num = ForegroundColorSpan(Color.BLACK)
            // The black span covers only the first character, which is the count while it stays a
            // single digit.
            builder.setSpan(num, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.feedBackImgSizeTv.text = builder
        }
    }

    /**
     * Replaces the whole attachment list with photos, then refreshes the grid and the "N/4"
     * counter.
     */
    private fun addImage(photos: ArrayList<String>) {
        existImageList.clear()
        existImageList.addAll(photos)
        imageAdapter.setImages(existImageList)
        imageAdapter.notifyDataSetChanged()

        val builder = SpannableStringBuilder("${existImageList.size}/4")
        val num = ForegroundColorSpan(Color.BLACK)
        builder.setSpan(num, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.feedBackImgSizeTv.text = builder
    }

    private fun showBottomDialog() {
        val photoTypes = mutableListOf<String>()
        photoTypes.add("拍照")
        photoTypes.add("从手机相册选择")

        val builder = AlertDialog.Builder(activity, R.style.wxbDialog)
            .setNegativeButton(com.torsaro.weibao.lib_base.R.string.cancel) { dialog, _ -> dialog.dismiss() }

        val adapter = ArrayAdapter<String>(
            activity,
            android.R.layout.select_dialog_item)
        adapter.addAll(photoTypes as List<String>)

        builder.setTitle("请选择")
        builder.setSingleChoiceItems(adapter, -1) { dialog, which ->
            when(which) {
                0 -> {
                    // RxPermissions emits a single true only when all three permissions are
                    // granted. One denial shows the refusal toast instead of opening the camera.
                    RxPermissions(this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe { granted ->
                            if (granted) {
                                try {
                                    // captureManager remembers the photo path it creates here, and
                                    // the result handler for code 1011 reads it back.
                                    startActivityForResult(captureManager.dispatchTakePictureIntent(), 1011)
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                } catch (e: ActivityNotFoundException) {
                                    Log.e("PhotoPickerFragment", "No Activity Found to handle Intent", e)
                                }
                            } else {
                                // 用户已经拒绝权限！
                                CustomToast.showToast(R.string.permission_refuse)
                            }
                        }
                }
                // Passes the current attachments so the picker opens with them preselected. Its
                // result replaces the list in onActivityResult.
                1 -> PictureHelper.selectPicture(this, existImageList, 0, 4)
            }
            // Dismisses right after a choice; the permission request for the camera continues on
            // its own.
            dialog.dismiss()
        }
        builder.show()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes pending dictionary, upload and submit subscriptions, so their
        // callbacks do not touch views after destruction.
        this.compositeDisposable.clear()
    }

    companion object {
        const val TAG = "FeedBackActivity"
    }
}
