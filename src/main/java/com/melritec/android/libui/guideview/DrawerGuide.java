/*
 * Supplies one guide card for the mask overlay: GuideViewUtils.createGuideView calls createView to
 * inflate a title, subtitle and image, then copies getHighTargetCorner and getFullingAlpha into
 * the card's layout params. DrawerGuideBuilder collects resource ids and paddings and writes them
 * onto a new instance in build(), and the card reads its own fields only when createView runs.
 */
package com.melritec.android.libui.guideview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melritec.common.R;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.LongPortService;

public class DrawerGuide extends GuideView {

    /**
     * Drawable resource for the image; 0 or a negative value means no image is shown.
     */
    private int imageRes;
    /**
     * Holds a string resource id, set through setSubTextRes.
     */
    private int subText;
    private int titleRes;

    /**
     * Returns the targetCorner inherited from GuideView, which the builder sets in build().
     */
    @Override
    public int getHighTargetCorner() {
        return targetCorner;
    }

    /**
     * Fixed alpha of 16 for this card, copied into its MaskView layout params.
     */
    @Override
    public int getFullingAlpha() {
        return 16;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Inflating with a null root drops the layout's root params; GuideViewUtils replaces them
        // with WRAP_CONTENT params afterwards.
        View view = inflater.inflate(R.layout.common_stock_detail_drawer_guide, null);
        TextView title = view.findViewById(R.id.tv_title);
        TextView sub = view.findViewById(R.id.tv_sub);
        // setText(int) looks the id up as a string resource, so titleRes and subText must be valid
        // string ids before createView runs.
        title.setText(titleRes);
        sub.setText(subText);
        ImageView iv_image = view.findViewById(R.id.iv_image);
        LongPortService service = RouterTable.INSTANCE.openLongPortService().getRoute().getService();
        // The image is set only when a positive id was given and the routed service reports
        // isOpen(); otherwise any image from the layout is cleared, so imageRes 0 always leaves
        // the view empty.
        if (imageRes > 0 && service.isOpen()) {
            iv_image.setImageResource(imageRes);
        } else {
            iv_image.setImageDrawable(null);
        }
        return view;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setSubTextRes(int subTextRes) {
        this.subText = subTextRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public static class DrawerGuideBuilder {

        private int titleRes;

        private int targetCorner;

        private int paddingLeft;
        private int paddingTop;
        private int paddingBottom;
        private int imageRes;
        private int subTextRes;

        public DrawerGuide build() {
            // Each call yields a fresh guide, so one builder can produce several cards with the
            // same settings.
            DrawerGuide guide = new DrawerGuide();
            guide.setTitleRes(titleRes);
            guide.setTargetCorner(targetCorner);
            guide.setPaddingLeft(paddingLeft);
            guide.setPaddingTop(paddingTop);
            guide.setImageRes(imageRes);
            guide.setPaddingBottom(paddingBottom);
            guide.setSubTextRes(subTextRes);

            return guide;
        }

        public DrawerGuideBuilder setFullingAlpha(int fullingAlpha) {
            this.targetCorner = fullingAlpha;
            return this;
        }

        public DrawerGuideBuilder setPaddingBottom(int paddingBottom) {
            this.paddingBottom = paddingBottom;
            return this;
        }

        public DrawerGuideBuilder setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public DrawerGuideBuilder setSubTextRes(int subTextRes) {
            this.subTextRes = subTextRes;
            return this;
        }

        public DrawerGuideBuilder setPaddingLeft(int paddingLeft) {
            this.paddingLeft = paddingLeft;
            return this;
        }

        public DrawerGuideBuilder setPaddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public DrawerGuideBuilder setTitleRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }
    }

}
