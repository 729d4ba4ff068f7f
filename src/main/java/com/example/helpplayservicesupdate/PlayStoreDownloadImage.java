/*
 * Header view for PlayStoreDownload that inflates view_play_store_download_image into itself and
 * exposes a title, a description and an icon. setStatus picks the icon drawable and text colors
 * from a string code, and setTitleText sets the title text on its own.
 */
package com.example.helpplayservicesupdate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.frdeveloper.help.update.playstore.playservices.R;

public class PlayStoreDownloadImage extends ConstraintLayout {
    TextView titleText;
    TextView descriptionText;
    ImageView icon;


    /**
     * The constructor runs this, so every setter can rely on all three views being bound.
     */
    private void initViews() {
        inflate(getContext(),R.layout.view_play_store_download_image, this);
        titleText = findViewById(R.id.download_title_text);
        descriptionText = findViewById(R.id.download_description_text);
        icon = findViewById(R.id.download_icon);

    }

    public void setTitleText(String title){
        titleText.setText(title);
    }

    /**
     * "0" and unknown codes, including "4", share the default style. Only "1" recolors the title,
     * and that color stays through later calls with other codes.
     */
    public void setStatus(String fromType, String description){
        // The description text changes before the switch, so even an unknown code updates it.
        descriptionText.setText(description);
        switch (fromType){
            case "0":
                icon.setImageResource(R.drawable.download_background);
               descriptionText.setTextColor(getResources().getColor(R.color.download_default_color));
                break;
            case "1":
                icon.setImageResource(R.drawable.download_background_type1);
                titleText.setTextColor(getResources().getColor(R.color.download_highlight_color));
                descriptionText.setTextColor(getResources().getColor(R.color.download_secondary_color));
                break;
            case "2":
                icon.setImageResource(R.drawable.download_background_type2);
                // Code "2" gives the description the title_text_color resource.
                descriptionText.setTextColor(getResources().getColor(R.color.title_text_color));
                break;
            case "3":
                icon.setImageResource(R.drawable.download_background_type3);
                descriptionText.setTextColor(getResources().getColor(R.color.download_highlight_color));
                break;
            default:
                icon.setImageResource(R.drawable.download_background);
                descriptionText.setTextColor(getResources().getColor(R.color.download_default_color));
                break;

        }
    }

    /**
     * Only the constructor used for XML inflation is provided.
     */
    public PlayStoreDownloadImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

}
