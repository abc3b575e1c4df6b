/*
 * Loads network URLs or int resource ids into an ImageView through the shared Picasso instance. A
 * show-type string picks plain, circle-cropped or rounded-corner output. The type constants are
 * compared with equals, so any other string, including the normal type, falls to the plain branch,
 * and a null type throws NullPointerException at the first check. The shape changes happen in two
 * inner Transformation classes that Picasso runs on the decoded bitmap, after any resize and
 * centerCrop and before display; each returns a new bitmap and recycles its input. Callers reach
 * the loaders through the lazily created singleton from getinstance.
 */
package com.milalor.xianchang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * Instances hold no state; the inner transforms are non-static, so building one needs an enclosing
 * PicassoUtils, which the loaders supply as this.
 */
public class PicassoUtils {
      //加载川络库Picasso加载图片的几种展示类型
      //正常的显示图片
      public static String PICASSO_BITMAP_SHOW_NORMAL_TYPE="PicassoUtils_Normal_Type";
      //圆圈的形式显示图片
      public static String  PICASSO_BITMAP_SHOW_CIRCLE_TYPE="PicassoUtils_Circle_Type";
      //圆角的形式显示图片
      public static  String PICASSO_BITMAP_SHOW_ROUND_TYPE="PicassoUtils_Round_Type";

      /**
       * Set once by getinstance and reused for every later call.
       */
      private static PicassoUtils instance;

      public static PicassoUtils getinstance(){
         // The outer check skips locking once the instance exists; the inner check under the lock
         // stops two threads that both saw null from creating two instances.
         if(instance==null){
             synchronized (PicassoUtils.class){
                 if(instance==null){
                     instance=new PicassoUtils();
                 }
             }
         }
         return instance;
     }

    /**
     *   使用川络库Picasso网络加载显示图片
     * @param context
     * @param imgUrl
     * @param mImageView
     * @param picassoShowType
     * @param cornerRadius
     */
    public void LoadImage(Context context, String imgUrl, ImageView mImageView,String picassoShowType,float cornerRadius){
         // cornerRadius is only read by the rounded branch; the circle and plain branches ignore
         // it.
         if(picassoShowType.equals(PICASSO_BITMAP_SHOW_CIRCLE_TYPE)){
             Picasso.get()
                     .load(imgUrl)
                     .noPlaceholder()
                     .transform(new CircleTransform())
                     .into(mImageView);
         }else if(picassoShowType.equals(PICASSO_BITMAP_SHOW_ROUND_TYPE)){
             Picasso.get()
                     .load(imgUrl)
                     .noPlaceholder()
                     .transform(new RoundTransform(cornerRadius))//自定义圆角类型
                     .into(mImageView);
         }else{
             Picasso.get()
                     .load(imgUrl)
                     .noPlaceholder()
                     .into(mImageView);
         }
    }

    /**
     *   使用川络库Picasso网络加载显示图片
     * @param context
     * @param imgUrl
     * @param mImageView
     * @param cornerRadius
     */
    public void LoadImage(Context context, String imgUrl, ImageView mImageView,float cornerRadius){
        // Unlike the overload above, this one always rounds and leaves Picasso's placeholder
        // setting at its default.
        Picasso.get()
                .load(imgUrl)
                .transform(new RoundTransform(cornerRadius))//自定义圆角类型
                .into(mImageView);
    }

    /**
     *   使用川络库Picasso加载本地图片
     * @param context
     * @param mImageViewL
     * @param mImageView
     * @param cornerRadius
     */
    public void LoadImage(Context context, int mImageViewL, ImageView mImageView,float cornerRadius){
        // load(int) takes mImageViewL as a drawable resource id, not as a view.
        Picasso.get()
               .load(mImageViewL)
               .transform(new RoundTransform(cornerRadius))//自定义圆角类型
               .into(mImageView);
    }

    /**
     *  使用川络库Picasso加载本地图片
     * @param context
     * @param mImageViewL
     * @param mImageView
     * @param picassoShowType
     * @param cornerRadius
     */
    public void LoadImage(Context context, int mImageViewL,ImageView mImageView,String picassoShowType,float cornerRadius){
        if(picassoShowType.equals(PICASSO_BITMAP_SHOW_CIRCLE_TYPE)){

        }else if(picassoShowType.equals(PICASSO_BITMAP_SHOW_ROUND_TYPE)){
            // Any type other than circle or round falls through to the plain load below.
            Picasso.get()
                    .load(mImageViewL)
                    .transform(new RoundTransform(cornerRadius))//自定义圆角类型
                    .into(mImageView);
        }else{
            Picasso.get()
                    .load(mImageViewL)
                     .into(mImageView);
        }
    }

    /**
     * Picasso根据图片网络地址和显示位置加载网络图片
     * @param context
     * @param imgUrl            图片网络地址
     * @param mImageView        显示图片的控件
     * @param mWidth            图片显示的宽度
     * @param mHeigh            图片显示的高度
     * @param picassoShowType   显示图片的类型【正常，圆圈，圆角】
     * @param mumber            圆角图片的弧度控制
     */
    public void LoadImageWithWidtAndHeight(Context context, String imgUrl,ImageView mImageView,int mWidth,int mHeigh,String picassoShowType,float mumber){
        // resize then centerCrop scale the image to cover mWidth by mHeigh and crop the overflow,
        // so the transform gets exactly that size; for example 400x300 into 100x100 scales to
        // 133x100 and crops to 100x100.
        if(picassoShowType.equals(PICASSO_BITMAP_SHOW_CIRCLE_TYPE)){
            Picasso.get()
                    .load(imgUrl)
                    .resize(mWidth,mHeigh)
                    .centerCrop()
                    .transform(new CircleTransform())//圆形图片
                    .into(mImageView);
        }else if(picassoShowType.equals(PICASSO_BITMAP_SHOW_ROUND_TYPE)){
            // mumber becomes the corner radius in pixels of the resized bitmap.
            Picasso.get()
                    .load(imgUrl)
                    .resize(mWidth,mHeigh)
                    .centerCrop()
                     .transform(new RoundTransform(mumber))//自定义圆角类型
                    .into(mImageView);
        }else{
            Picasso.get()
                    .load(imgUrl)
                    .resize(mWidth,mHeigh)
                    .centerCrop()
                    .into(mImageView);
        }

    }

    /**
     * 圆角图片
     */
      public class RoundTransform implements Transformation {
        /**
         * Used as both the x and y corner radius, in bitmap pixels.
         */
        private float radius;//圆角的弧度

        public RoundTransform(float radius){
            this.radius=radius;
        }

         @Override
        public Bitmap transform(Bitmap source) {
            int width=source.getWidth();
            int height=source.getHeight();
            // The output matches the source size; ARGB_8888 keeps an alpha channel, so the area
            // outside the rounded rect stays transparent.
            Bitmap output=Bitmap.createBitmap(source.getWidth(),source.getHeight(),Bitmap.Config.ARGB_8888);
            Canvas canvas=new Canvas(output);
            Paint paint=new Paint();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            RectF rectf=new RectF(new Rect(0,0,width,height));
            // Draws the opaque rounded mask first, leaving the corners fully transparent.
            canvas.drawRoundRect(rectf,radius,radius,paint);
            Paint paint2=new Paint();
            // SRC_ATOP paints source pixels only where the destination already has alpha, so the
            // image shows only inside the rounded rect.
            paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            canvas.drawBitmap(source,0,0,paint2);
            // Picasso's Transformation contract requires recycling the input when a different
            // bitmap is returned.
            source.recycle();
            return output;
        }

        @Override
        public String key() {
            // Picasso caches by this key, so it carries the radius.
            return "roundcorner" + radius;
        }
    }

    /**
     * 圆形图片
     */
     public class CircleTransform implements Transformation {

        @Override
        public Bitmap transform(Bitmap source) {
            // Side of the largest centred square; for example 300x200 gives 200 and trims 50
            // pixels from the left and right.
            int size=Math.min(source.getWidth(),source.getHeight());
            Bitmap squaredBitmap= Bitmap.createBitmap(source,(source.getWidth()-size)/2,
                    (source.getHeight()-size)/2,size,size);
            // createBitmap can return the source itself when the square covers all of it, and
            // recycling it then would free the bitmap still being drawn.
            if(squaredBitmap !=source){
                source.recycle();
            }
            Bitmap bitmap=Bitmap.createBitmap(size,size,source.getConfig());
            Canvas canvas=new Canvas(bitmap);
            Paint paint=new Paint();
            // The shader maps squaredBitmap pixels one to one onto the canvas; the circle lies
            // inside the square, so the CLAMP edges are never sampled.
            BitmapShader shader=new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP,Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);
            // Centre and radius are both half the side, so the circle touches all four edges; size
            // 200 gives r = 100.
            float r=size/2f;
            canvas.drawCircle(r,r,r,paint);
            // Drawing has already copied the pixels into bitmap, so the square is no longer
            // needed.
            squaredBitmap.recycle();

            return bitmap;
        }

        @Override
        public String key() {
            // A fixed key, since the circle shape has no parameter to tell cache entries apart.
            return "circle";
        }
    }

}
