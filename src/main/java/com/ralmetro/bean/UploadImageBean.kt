package com.ralmetro.bean

import com.online.module.bean.ImageBean

import io.reactivex.rxjava3.disposables.Disposable

/**
 * 上传图片的封装数据类
 *
 * @param localPath 本地图片路径（必填）
 * @param uploadStatus 上传状态，默认为UPLOADING
 * @param imageBean 上传成功后的图片信息
 * @param errorMessage 错误信息
 * @param isRetryable 是否可重试，默认为true
 * @param disposable RxJava订阅对象，用于取消上传
 */
data class UploadImageBean(
    val localPath: String,
    var uploadStatus: UploadStatus = UploadStatus.UPLOADING,
    var imageBean: ImageBean? = null,
    var errorMessage: String? = null,
    var isRetryable: Boolean = true,
    @Transient var disposable: Disposable? = null
) {
    /**
     * 上传状态枚举
     */
    enum class UploadStatus {
        /**
         * 上传中
         */
        UPLOADING,

        /**
         * 上传成功
         */
        SUCCESS,

        /**
         * 上传失败
         */
        FAILED
    }

    /**
     * 判断是否正在上传中
     */
    fun isUploading(): Boolean {
        return uploadStatus == UploadStatus.UPLOADING
    }

    /**
     * 判断是否上传成功
     */
    fun isSuccess(): Boolean {
        return uploadStatus == UploadStatus.SUCCESS
    }

    /**
     * 判断是否上传失败
     */
    fun isFailed(): Boolean {
        return uploadStatus == UploadStatus.FAILED
    }

    /**
     * 取消上传
     */
    fun cancelUpload() {
        // dispose is skipped when the subscription has already ended, and clearing the field makes
        // repeated calls no-ops. uploadStatus is left unchanged, so callers set it themselves.
        disposable?.takeIf { !it.isDisposed }?.dispose()
        // copy() shares the same Disposable, and clearing it here does not clear it in copies.
        disposable = null
    }
}
