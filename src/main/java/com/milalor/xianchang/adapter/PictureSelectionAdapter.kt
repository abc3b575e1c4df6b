/*
 * Shows local photos as rounded thumbnails and marks chosen ones with a border overlay. The layout
 * id and the initial list come from the caller. The list is cast to MutableList, the type
 * BaseQuickAdapter expects. Taps on rl_item_click reach the caller through the adapter's
 * child-click callback.
 */
package com.milalor.xianchang.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milalor.xianchang.R
import com.milalor.xianchang.bean.QXPictureSelectionBean
import com.milalor.xianchang.utils.PicassoUtils

/**
 * 照片选择
 */
class PictureSelectionAdapter(
    layoutResId: Int,
    data: List<QXPictureSelectionBean>?
) : BaseQuickAdapter<QXPictureSelectionBean, BaseViewHolder>(layoutResId, data as MutableList<QXPictureSelectionBean>?) {
    override fun convert(baseViewHolder: BaseViewHolder, pictureSelectionBean: QXPictureSelectionBean) {
        val imageView: ImageView = baseViewHolder.getView(R.id.iv_itme)
        val view: RelativeLayout = baseViewHolder.getView(R.id.rl_border)
        // The bean's url is treated as a file path and turned into a file URI before Picasso loads
        // it.
        PicassoUtils.getinstance().LoadImage(context, "file://" + pictureSelectionBean.url,
            imageView,
            PicassoUtils.PICASSO_BITMAP_SHOW_ROUND_TYPE, 140f
        )
        view.setVisibility(if (pictureSelectionBean.checked) View.VISIBLE else View.GONE)
        // This registers rl_item_click so that taps on it are passed to the child-click listener;
        // it runs on every bind.
        this.addChildClickViewIds(R.id.rl_item_click)
    }

}
