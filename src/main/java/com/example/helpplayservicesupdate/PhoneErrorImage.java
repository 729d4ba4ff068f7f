/*
 * Compound view that inflates view_phone_error_image into itself and drives a title, a text before
 * and a text after the span, an error-number text and a background image. Callers fill the texts
 * with setTexts and setErrorNo. setBackgroundType picks one of several drawable styles from a
 * string code, changing colors and visibility, and for one code the text sizes too. Sizes and
 * colors set earlier stay in place unless a later call touches the same view.
 */
package com.example.helpplayservicesupdate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.frdeveloper.help.update.playstore.playservices.R;

public class PhoneErrorImage extends ConstraintLayout {
    TextView beforeSpanText;
    TextView afterSpanText;
    TextView titleText;
    TextView errorNoText;
    ImageView errorImage;

    /**
     * Binds all five child views right after inflation. The constructor runs it, and every setter
     * below depends on those fields being bound. The title starts in the title_text_color resource
     * color.
     */
    private void initViews() {
        inflate(getContext(),R.layout.view_phone_error_image, this);
        beforeSpanText = findViewById(R.id.before_span_text);
        afterSpanText = findViewById(R.id.after_span_text);
        errorNoText = findViewById(R.id.error_no_text);
        errorImage = findViewById(R.id.error_image);
        titleText = findViewById(R.id.span_title_text);
        titleText.setTextColor(getResources().getColor(R.color.title_text_color));
    }

    /**
     * TextView.setTextSize with a plain number uses scaled pixels, so 20 means 20 sp.
     */
    public void setTextSizes(int titleSize,int before,int after){
        titleText.setTextSize(titleSize);
        beforeSpanText.setTextSize(before);
        afterSpanText.setTextSize(after);
    }

    public void setTexts(String titleText, String before , String after){
        this.titleText.setText(titleText);
        this.beforeSpanText.setText(before);
        this.afterSpanText.setText(after);
    }

    /**
     * Only the constructor used for XML inflation exists, so the view is created from layouts.
     */
    public PhoneErrorImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Takes a color resource id and resolves it, unlike setBeforeSpanColor and setAfterSpanColor,
     * which take an already resolved color value.
     */
    public void setSpanTextColor(int color){
        titleText.setTextColor(getResources().getColor(color));
    }

    /**
     * Code "0" and any unknown string show the error-number text, while "1" to "4" hide it. A null
     * code throws NullPointerException from the switch before any view changes. Each branch sets
     * only the views it names, so anything it leaves alone keeps its earlier style.
     */
    public void setBackgroundType(String fromType){
        switch (fromType){
            case "0":
                // An exception partway through, such as an unresolvable color resource, is printed
                // and the rest of that branch is skipped, leaving the style partly applied.
                try {
                    errorImage.setImageResource(R.drawable.error_background);
                    errorNoText.setVisibility(VISIBLE);
                    beforeSpanText.setTextColor(getResources().getColor(R.color.span_text_color));
                    afterSpanText.setTextColor(getResources().getColor(R.color.span_text_color));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case "1":
                try {
                    errorImage.setImageResource(R.drawable.error_background_type1);
                    beforeSpanText.setTextColor(getResources().getColor(R.color.span_text_color));
                    afterSpanText.setTextColor(getResources().getColor(R.color.span_text_color));
                    errorNoText.setVisibility(GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case "2":
                try {
                    errorImage.setImageResource(R.drawable.error_background_type2);
                    beforeSpanText.setTextColor(getResources().getColor(R.color.span_text_color));
                    afterSpanText.setTextColor(getResources().getColor(R.color.span_text_color));
                    errorNoText.setVisibility(GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case "3":
                try {
                    errorImage.setImageResource(R.drawable.error_background_type3);
                    beforeSpanText.setTextColor(getResources().getColor(R.color.span_text_color));
                    afterSpanText.setTextColor(getResources().getColor(R.color.span_text_color));
                    errorNoText.setVisibility(GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case "4":
                // Code "4" also forces all three texts to 20 sp, overriding setTextSizes. The
                // other codes do not reset sizes, so 20 sp remains after switching from "4" to
                // another code.
                try {
                    errorImage.setImageResource(R.drawable.error_background_type4);
                    titleText.setTextSize(20);
                    beforeSpanText.setTextSize(20);
                    afterSpanText.setTextSize(20);
                    errorNoText.setVisibility(GONE);
                    afterSpanText.setTextColor(getResources().getColor(R.color.span_text_color));
                    beforeSpanText.setTextColor(getResources().getColor(R.color.span_text_color));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // Matches case "0" but has no try block, so a failure here propagates to the caller.
            default:
                errorImage.setImageResource(R.drawable.error_background);
                errorNoText.setVisibility(VISIBLE);
                beforeSpanText.setTextColor(getResources().getColor(R.color.span_text_color));
                afterSpanText.setTextColor(getResources().getColor(R.color.span_text_color));
                break;
        }
    }

    /**
     * Sets a resolved color value directly; any later setBackgroundType call overwrites it with
     * span_text_color, since every branch recolors both span texts.
     */
    public void setAfterSpanColor(int color){
        afterSpanText.setTextColor(color);
    }

    public  void setBeforeSpanColor(int color){
        beforeSpanText.setTextColor(color);
    }

    /**
     * setBackgroundType controls errorNoText's visibility, so text set here shows only with code
     * "0" or an unknown code.
     */
    public void setErrorNo(String errorNo){
        errorNoText.setText(errorNo);
    }

}
