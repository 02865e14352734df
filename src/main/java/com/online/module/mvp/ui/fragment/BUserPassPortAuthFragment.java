/*
 * Collects a name, an ID or registration number and up to two certificate photos, then submits
 * them in two steps: the photos are uploaded first, and the returned image records go with the
 * text fields to the identity check. On Android 13 and later, photos come from the gallery or
 * camera through PhotoPickerUtil and onActivityResult; on older versions they come through the
 * ImagePicker and TakePhotoHelper callbacks, and every route ends in ImageAdapter.add. The
 * adapter's image list is shared state: openPhotos reads it for the remaining slots and submit
 * reads it for the upload. When the presenter reports a certificate with status 1 or 2, the fields
 * are locked and the stored images are shown read-only. A successful check saves status and name
 * to preferences, posts a sticky event and finishes the host activity.
 */
package com.online.module.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsabex.bean.CollectionImageBean;
import com.online.module.bean.AppMessageEvent;
import com.online.module.bean.BUserIdentityBean;
import com.online.module.bean.BUserIdentityReportImageBean;
import com.online.module.bean.CertInfoBean;
import com.online.module.bean.ImageBean;
import com.online.module.mvp.contract.BUserIdentityAuthContract;
import com.online.module.mvp.presenter.BUserIdentityAuthPresenter;
import com.online.module.mvp.ui.widgets.MyRadiusImageView;
import com.online.module.mvp.ui.widgets.ZProgressDialog;
import com.online.module.mvp.ui.widgets.popup.BUserPhotoChosePopup;
import com.online.module.other.widgets.bigImg.ShowBigImgActivity;
import com.lannotor.library.imagepicker.ImagePicker;
import com.lannotor.library.imagepicker.TakePhotoHelper;
import com.lannotor.library.imagepicker.cropper.MyCropImageView;
import com.lannotor.library.imagepicker.listener.PickerCallBack;
import com.lannotor.library.imagepicker.listener.TakePhotoListener;
import com.lannotor.library.imagepicker.loader.PickerGlideLoader;
import com.lannotor.library.imagepicker.options.TakePhotoOptions;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.databinding.FragmentBuserPassportAuthLayoutBinding;
import com.lansalix.www.utils.PhotoPickerUtil;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.SpUtils;
import app.util.SoftInputUtils;

import popup.ActionSheetDialog;

import app.util2.StringUtils2;
import app.util2.ToastUtils;

import app.dialog3.DialogManager;

import app.image2.ImageLoader;

public class BUserPassPortAuthFragment extends BaseBindingMVPCompatFragment<FragmentBuserPassportAuthLayoutBinding, BUserIdentityAuthContract.BUserIdentityAuthPresenter, BUserIdentityAuthContract.BUserIdentityAuthModel> implements BUserIdentityAuthContract.BUserIdentityAuthView {

    private ImageAdapter adapter;
    private BUserPhotoChosePopup popup;
    /**
     * Passed as the last argument of identityAuth in onReportImage; only setType changes it, and
     * it is separate from indexType, which only picks the labels.
     */
    private int type = 5;
    /**
     * These codes are used only on the Android 13+ PhotoPickerUtil path, and onActivityResult
     * hands them back to PhotoPickerUtil to tell gallery results from camera results.
     */
    private static final int REQUEST_CODE_GALLERY = 257;
    private static final int REQUEST_CODE_CAMERA = 258;
    /**
     * Remembers the label variant from setTxtValues, so a call made before the binding exists can
     * be replayed in initView.
     */
    private int indexType;


    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return new BUserIdentityAuthPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        popup = new BUserPhotoChosePopup(getContext());
        // The 2 is the number of cells once at least one image is chosen, outside the locked
        // certificate mode; the two grid columns place them side by side.
        adapter = new ImageAdapter(requireContext(),2);
        getBinding().listView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        getBinding().listView.setAdapter(adapter);
        // Replays an early setTxtValues(4); any other value leaves the layout's own labels in
        // place.
        if (indexType == 4){
            setTxtValues(4);
        }
        // The answer arrives in responseCertInfo and may lock the form with an existing
        // certificate.
        if (getMPresenter() != null){
            getMPresenter().getCertInfo();
        }

        adapter.setListener(new AdapterListener() {
            @Override
            public void onChosePhoto() {
                // Hides the keyboard opened from the name field before the photo source sheet is
                // shown.
                SoftInputUtils.hideKeyboard(getBinding().txtName);
                new ActionSheetDialog.PopupBuilder(getActivity())
                        .asCustom(popup)
                        .show();
            }

            @Override
            public void onDelete(int position) {
                // The position was captured when the cell was bound; it stays current because add
                // and delete both call notifyDataSetChanged, which rebinds every cell.
                adapter.delete(position);
            }
        });

        popup.setListener(new BUserPhotoChosePopup.ChoseBtnListener() {
            @Override
            public void onOpenPhoto() {
                openPhotos();
            }

            @Override
            public void onTakePhoto() {
                takePhoto();
            }
        });

    }

    @Override
    protected FragmentBuserPassportAuthLayoutBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBuserPassportAuthLayoutBinding.inflate(inflater,container,false);
    }

    /**
     * Value 4 switches to company name, unified social credit code and business licence hints; any
     * other value uses real name, ID number and ID card hints.
     */
    public void setTxtValues(int type){
        this.indexType = type;
        // The type is stored before this guard, so a call made while the fragment is detached is
        // not lost; initView applies it later.
        if (!isAdded() || getBinding().nameTitleTxt == null) return;

        if (type == 4){
            getBinding().nameTitleTxt.setText("企业名称");
            getBinding().txtName.setHint("请输入企业名称");
            getBinding().zjTypeTitleTxt.setText("统一社会信用代码");
            getBinding().txtCardId.setHint("请输入统一社会信用代码");
            getBinding().mPhontDesrTxt.setText("请确保营业执照照片居中、文字清晰、四边四角完整可见");
        }else {
            getBinding().nameTitleTxt.setText("真实姓名");
            getBinding().txtName.setHint("请输入真实姓名");
            getBinding().zjTypeTitleTxt.setText("证件号码");
            getBinding().txtCardId.setHint("请输入证件号码");
            getBinding().mPhontDesrTxt.setText("请保持照片居中，文字清晰，身份证四边四角齐全");
        }
    }

    public void openPhotos() {
        // Slots left are 2 minus the images already chosen, so with one chosen the picker allows
        // one more; if the adapter is null it falls back to 2.
        int maxCount = 2;
        if (adapter != null){
            List<String> list = adapter.getImageUrls();
            maxCount = 2 - list.size();
        }

        // On Android 13+ the selection returns through onActivityResult with REQUEST_CODE_GALLERY;
        // older versions get the paths in the callback below instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU){
            PhotoPickerUtil.openGallery(this, REQUEST_CODE_GALLERY, maxCount, false);
        }else {
            ImagePicker.getInstance()
                    .setTitle("选图")
                    .showCamera(false)
                    .showImage(true)
                    .showVideo(false)
                    .setSpanCount(3)
                    .setMaxCount(maxCount)
                    .needCrop(false)
                    .setCropShape(MyCropImageView.CropShape.RECTANGLE)
                    .setAspectRatio(1, 1)
                    .setSingleType(true)
                    .setImageLoader(new PickerGlideLoader(MyApp.getApp()))
                    .setPickCallBack(new PickerCallBack() {
                        @Override
                        public void onPickResult(ArrayList<String> files) {
                            // Each path goes through add, which skips a path already in the list.
                            if (files != null && !files.isEmpty()){
                                for (String path : files){
                                    Log.i("ImageSelect",path);
                                    if (adapter != null){
                                        adapter.add(path);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onPickerCancel() {

                        }
                    }).start(getActivity(), 6666);
        }
    }

    private void takePhoto() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU){
            // The Android 13+ capture uses a FileProvider authority, and its path is read back by
            // handleCameraResult in onActivityResult.
            PhotoPickerUtil.takePhoto(this,REQUEST_CODE_CAMERA,"com.example.app.fileprovider");
        }else {
            // Older versions write into a Pictures folder under the app cache directory, which is
            // created if it is missing.
            File myImageFolder = new File(requireContext().getCacheDir(), Environment.DIRECTORY_PICTURES);
            if (!myImageFolder.exists()) {
                myImageFolder.mkdir();
            }
            // The leading slash turns the concatenation into a child path, so the result is the
            // folder path, then /IMG_, then the current milliseconds, then .jpg.
            String fileName = "/IMG_" + System.currentTimeMillis() + ".jpg";
            String filePath = myImageFolder.getAbsolutePath() + fileName;
            TakePhotoHelper.getHelper().buildOptions(new TakePhotoListener() {
                @Override
                public void onTakePhotoResult(boolean success, TakePhotoOptions options) {
                    // Only a successful capture adds its saved path; a failed or cancelled one
                    // leaves the list unchanged.
                    if (success){
                        String path = options.getSavePath();
                        adapter.add(path);
                    }
                }
            }).setSavePath(filePath).setFileName(fileName).setSystem(true).startTakePhoto(getActivity(),666);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The gallery handler runs first; when it yields nothing, the same result is offered to
        // the camera handler, so one callback serves both request codes.
        List<String> list = PhotoPickerUtil.handleGalleryResult(getContext(), requestCode, resultCode, data, REQUEST_CODE_GALLERY);
        if (list != null && !list.isEmpty()){
            for (String path : list){
                if (adapter != null){
                    adapter.add(path);
                }
            }
        }else {
            String imagePath = PhotoPickerUtil.handleCameraResult(requestCode, resultCode, REQUEST_CODE_CAMERA);
            if (imagePath != null) {
                if (adapter != null){
                    adapter.add(imagePath);
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the grant results on to PhotoPickerUtil for the camera permission it requested.
        PhotoPickerUtil.handleCameraPermissionResult(requestCode, grantResults);
    }

    /**
     * First step of the submission chain, which continues in onReportImage and then
     * onIdentityAuthResult.
     */
    public void submit() {

        String name = getBinding().txtName.getText().toString();
        String idCard = getBinding().txtCardId.getText().toString();
        List<String> imgs = adapter.getImageUrls();

        // Both text fields are checked first, then at least one image; each failure shows its own
        // prompt and nothing is sent.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCard)){
            if (!imgs.isEmpty()){
                if (getMPresenter() != null){
                    // The progress dialog shown next stays up until onReportImage reports a
                    // failure or onIdentityAuthResult arrives.
                    getMPresenter().reportIdentityImage(requireContext(),imgs,1);
                }

                ZProgressDialog.show(getContext(),"上传文件中...", false);
            }else {
                DialogManager.getInstance().showPrompt(getActivity(),"请上传证件照片");
            }
        }else {
            DialogManager.getInstance().showPrompt(getActivity(),"请输入姓名和证件号");
        }
    }

    @Override
    public void onIdentityAuthResult(boolean status, BUserIdentityBean bean,String msg) {

        // Stopped for both outcomes, because this callback ends the chain.
        ZProgressDialog.stop();
        if (status){

            if (bean != null){
                ToastUtils.show(StringUtils2.orEmpty(bean.getMsg()));
            }
            // 请求成功返回
            getBinding().txtName.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The fragment or activity may be gone by the time the delay ends, so the
                    // result is posted and the activity finished only while both are alive.
                    if (BUserPassPortAuthFragment.this == null || BUserPassPortAuthFragment.this.isDetached() || getActivity() == null || getActivity().isDestroyed()) return;
                    postResult(bean);
                    getActivity().finish();
                }
            },1500);
        }else {
            // Uses the server message when there is one, or a generic authentication-failed text.
            if (TextUtils.isEmpty(msg)){
                ToastUtils.show("认证失败");
            }else {
                ToastUtils.show(msg);
            }
        }
    }

    /**
     * On a successful upload, the returned image records go to identityAuth with the field text
     * and type; the text is read again here, so edits made during the upload are included.
     */
    @Override
    public void onReportImage(boolean status, List<BUserIdentityReportImageBean> list,String msg) {

        if (status){
            String name = getBinding().txtName.getText().toString();
            String idCard = getBinding().txtCardId.getText().toString();

            if (getMPresenter() != null){
                getMPresenter().identityAuth(list,name,idCard,type);
            }
        }else {
            // A failed upload ends the chain here, so the dialog must be stopped here rather than
            // in onIdentityAuthResult.
            ZProgressDialog.stop();
            if (TextUtils.isEmpty(msg)){
                ToastUtils.show("图片上传失败");
            }else {
                ToastUtils.show(msg);
            }
        }
    }

    /**
     * Preferences are written only when a bean is present, but event 6000 is posted either way
     * with the bean, possibly null; posting it sticky lets a subscriber that registers later still
     * receive it.
     */
    private void postResult(BUserIdentityBean bean) {

        if (bean != null){
            SpUtils.put(getContext(),"user_auth_status",bean.getStatus());
            SpUtils.put(getContext(),"user_true_name",bean.getTrueName());
        }
        AppMessageEvent messageEvent = new AppMessageEvent(6000);
        messageEvent.setT(bean);
        EventBus.getDefault().postSticky(messageEvent);
    }

    @Override
    public void onDestroy() {
        // Stops the dialog on fragment teardown as well as view teardown, so it does not outlive
        // the screen.
        ZProgressDialog.stop();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Dismisses any prompt from submit along with the progress dialog before the view goes
        // away.
        DialogManager.getInstance().dismiss();
        ZProgressDialog.stop();
        super.onDestroyView();
    }

    @Override
    public void responseCertInfo(CertInfoBean bean) {

        if (bean != null){
            // The status string is converted to an int, and only 1 or 2 locks the form.
            int status = StringUtils2.toInt(bean.getIdAuthStatus());

            if (status == 1 || status == 2){

                getBinding().txtName.setEnabled(false);
                getBinding().txtName.setText(StringUtils2.orEmpty(bean.getTrueName()));
                getBinding().txtCardId.setEnabled(false);
                getBinding().txtCardId.setText(StringUtils2.orEmpty(bean.getCertNO()));

                List<String> list = bean.getCertImages();
                if (adapter != null){
                    // With isShowAddImg on, getItemCount uses the imageBeans count, so only the
                    // stored images are shown, with no add cell; passing true to addAll hides
                    // delete and enables the full-screen viewer.
                    adapter.setShowAddImg(true);
                    adapter.addAll(list,true);
                }

            }
        }
    }

    /**
     * Grid adapter showing chosen image paths plus an add cell, reporting add and delete taps to
     * the fragment through AdapterListener.
     */
    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        private Context context;
        private int maxCount;
        private final int TYPE_IMAGE = 1;
        private final int TYPE_BTN = 2;
        private List<String> images;
        private AdapterListener listener;
        /**
         * Filled only by addAll, and handed to ShowBigImgActivity; paths from add never appear
         * here.
         */
        private ArrayList<ImageBean> imageBeans = new ArrayList<>();
        /**
         * When true, image cells open the viewer and hide the delete icon.
         */
        private boolean isHideDelete;
        /**
         * Switches getItemCount to the imageBeans count.
         */
        private boolean isShowAddImg;

        public ImageAdapter(Context context, int maxCount) {
            this.maxCount = maxCount;
            this.context = context;
            this.images = new ArrayList<>();
        }

        /**
         * A duplicate path is skipped, but the list is refreshed either way.
         */
        public void add(String path){
            if (!images.contains(path)){
                images.add(path);
            }
            notifyDataSetChanged();
        }

        /**
         * Unlike add, this does not skip duplicates, and it also mirrors each URL into imageBeans.
         */
        public void addAll(List<String> list,boolean isHideDelete){
            if (list != null && list.size() > 0){
                this.images.addAll(list);
                for (String url : list){
                    ImageBean bean = new ImageBean();
                    bean.setSrc(url);
                    this.imageBeans.add(bean);
                }
            }
            this.isHideDelete = isHideDelete;
            notifyDataSetChanged();
        }

        public void delete(int position){
            if (this.images.size() >= position){
                this.images.remove(position);
                notifyDataSetChanged();
            }
        }

        public List<String> getImageUrls(){
            return this.images;
        }

        /**
         * With no images there is one cell, the add button; with one or two images there are
         * maxCount cells in normal mode, for example one image plus one button; in locked mode
         * there is one cell per stored image.
         */
        @Override
        public int getItemCount() {
            if (images == null || images.isEmpty()){
                return 1;
            }else {
                if (isShowAddImg){
                    return this.imageBeans.size();
                }else {
                    return this.maxCount;
                }
            }
        }

        /**
         * The type depends on the list size: one image makes position 0 an image and position 1
         * the button, two images make both cells images, and zero images make the single cell a
         * button.
         */
        @Override
        public int getItemViewType(int position) {
            int postion = images.size();
            switch (postion){
                case 1:
                    if (position == 0){
                        return TYPE_IMAGE;
                    }else {
                        return TYPE_BTN;
                    }
                case 2:
                    return TYPE_IMAGE;
                default:
                    return TYPE_BTN;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof ImageViewHolder){
                ImageViewHolder viewHolder = (ImageViewHolder) holder;
                // This position is captured by the click listeners below and is refreshed on every
                // rebind.
                final int postionValue = viewHolder.getBindingAdapterPosition();
                int type = getItemViewType(postionValue);
                switch (type){
                    case TYPE_IMAGE:
                        viewHolder.btn_select.setVisibility(View.GONE);
                        viewHolder.fl_img.setVisibility(View.VISIBLE);

                        ImageLoader.loadImageInContext(context,viewHolder.iv_image,images.get(postionValue));
                        // Read-only mode: tapping opens the viewer at this index over imageBeans,
                        // and INVISIBLE keeps the delete icon's space in the layout.
                        if (isHideDelete){
                            viewHolder.fl_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CollectionImageBean bean = new CollectionImageBean();
                                    ShowBigImgActivity.launcher.start(requireContext(),postionValue, imageBeans,bean);
                                }
                            });
                            viewHolder.iv_delete.setVisibility(View.INVISIBLE);
                        }else {
                            viewHolder.iv_delete.setVisibility(View.VISIBLE);
                        }

                        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null){
                                    listener.onDelete(postionValue);
                                }
                            }
                        });
                        break;
                    case TYPE_BTN:
                        viewHolder.btn_select.setVisibility(View.VISIBLE);
                        viewHolder.fl_img.setVisibility(View.GONE);
                        // The add cell only asks the fragment to show the source chooser; images
                        // arrive later through add.
                        viewHolder.btn_select.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null){
                                    listener.onChosePhoto();
                                }
                            }
                        });
                        break;
                }

            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // One layout serves both view types; onBindViewHolder shows either the image frame or
            // the add button.
            View view = LayoutInflater.from(context).inflate(R.layout.buser_passport_auth_item_layout,null);
            return new ImageViewHolder(view);
        }

        public void setListener(AdapterListener listener) {
            this.listener = listener;
        }

        public void setShowAddImg(boolean showAddImg) {
            isShowAddImg = showAddImg;
        }

        /**
         * Caches the item's views so binding does not look them up again.
         */
        private class ImageViewHolder extends RecyclerView.ViewHolder{

            public RelativeLayout btn_select;
            public ZImageView iv_delete;
            public MyRadiusImageView iv_image;
            public FrameLayout fl_img;

            public ImageViewHolder(@NonNull View itemView) {
                super(itemView);

                btn_select = itemView.findViewById(R.id.btn_select);
                iv_delete = itemView.findViewById(R.id.iv_delete);
                iv_image = itemView.findViewById(R.id.iv_image);
                fl_img = itemView.findViewById(R.id.fl_img);
            }
        }

    }

    /**
     * Implemented by the fragment in initView, which answers an add tap with the source popup and
     * a delete tap with adapter.delete.
     */
    public interface AdapterListener{
        void onChosePhoto();
        void onDelete(int position);
    }

    /**
     * Sets the type sent with identityAuth; until it is called, 5 is used.
     */
    public void setType(int type) {
        this.type = type;
    }


}
