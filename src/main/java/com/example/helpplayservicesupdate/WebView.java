/*
 * Shows a help page for one error code passed in the launching intent. onCreate looks up the code
 * once, which both fills the header view through showError and picks the HTML from ErrorMessages,
 * and stores that HTML in htmlContent. loadContent puts that HTML into the web view only while
 * Wi-Fi or mobile data reports connected; otherwise it swaps in the offline layout, whose retry
 * button calls loadContent again. Both the back key and the action bar's up arrow go to the
 * interstitial ad through AdHelper. errorImage and errorMessages must be set before
 * getErrorContent runs, because each case uses both.
 */
package com.example.helpplayservicesupdate;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.frdeveloper.help.update.playstore.playservices.R;

public class WebView extends AppCompatActivity {

    /**
     * The full class name is required because this activity is itself named WebView, which hides
     * the android.webkit type inside this class.
     */
    android.webkit.WebView webView;
    /**
     * Set once in onCreate and never changed, so every retry reloads the same page without looking
     * up the error code again.
     */
    String htmlContent;

    /**
     * Header view above the page; showError gives it the error number, texts, color resource and
     * background type.
     */
    PhoneErrorImage errorImage;

    ErrorMessages errorMessages;
    AdHelper adHelper;

    /**
     * Hidden while a connection is found and shown only when neither network type is connected.
     */
    RelativeLayout offlineLayout;
    Button retryButton;

    /**
     * Wi-Fi is checked first and mobile data second, and both branches load the same HTML. When
     * neither is connected, the method hides the page and header, shows the offline layout, and
     * returns before the block that makes them visible again. If the connectivity service is null,
     * no view changes at all.
     */
    public void loadContent() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {

            // getNetworkInfo can return null, for example on a device with no mobile radio, so
            // each result is null-checked before isConnected is called.
            NetworkInfo networkInfoWiFi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo networkInfoMobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfoWiFi != null && networkInfoWiFi.isConnected()) {
                try {
                    // A failure here is only printed, and the code then still falls through to
                    // make the web view and header visible.
                    webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
                } catch (Exception err) {
                    err.printStackTrace();
                }
            } else if (networkInfoMobile != null && networkInfoMobile.isConnected()) {
                try {
                    webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                webView.setVisibility(View.GONE);
                errorImage.setVisibility(View.GONE);
                offlineLayout.setVisibility(View.VISIBLE);
                return;
            }

            // Needed when loadContent runs again after an offline attempt: that attempt hid the
            // page and header, and this block brings them back and hides the offline layout.
            webView.setVisibility(View.VISIBLE);
            errorImage.setVisibility(View.VISIBLE);
            offlineLayout.setVisibility(View.GONE);
        }

    }


    /**
     * Each case calls showError and returns that code's HTML. The match is exact and
     * case-sensitive. Any code without a case goes to the default branch, which uses the 505
     * content with defaultErrorColor instead of error505Color. For example, "999" gives the header
     * "Error 505", background type "2" and the error505 page. A null argument would make the
     * String switch throw a NullPointerException, which onCreate avoids.
     */
    private String getErrorContent(String errorNoStr) {

        switch (errorNoStr) {
            case "02":
                // Arguments in order: code shown in the header, title, text before the span, text
                // after it, color resource id, and background type.
                showError("02", "Error 02", "How to fix", "of Google Play store on Android", R.color.error02Color, "0");
                return errorMessages.error02();
            case "03":
                showError("03", "Error 03", "How to fix", "of Google Play store on Android", R.color.error03Color, "1");
                return errorMessages.error03();
            case "101":
                showError("101", "Error 101", "How to fix", "of Google Play store on Android", R.color.rpcErrorColor, "3");
                return errorMessages.error101();
            case "103":
                showError("103", "Error 103", "How to fix", "of Google Play store on Android", R.color.error03Color, "1");
                return errorMessages.error103();
            case "104":
                showError("104", "Error 104", "How to fix", "of Google Play store on Android", R.color.error104Color, "2");
                return errorMessages.error104();
            case "11":
                showError("11", "Error 11", "How to fix", "of Google Play store on Android", R.color.error11Color, "2");
                return errorMessages.error11();


            case "110":
                showError("110", "Error 110", "How to fix", "of Google Play store on Android", R.color.error03Color, "1");

                return errorMessages.error110();


            case "120":
                showError("120", "Error 120", "How to fix", "of Google Play store on Android", R.color.error120Color, "0");
                return errorMessages.error120();


            case "18":
                showError("18", "Error 18", "How to fix", "of Google Play store on Android", R.color.rpcErrorColor, "3");
                return errorMessages.error18();

            case "194":
                showError("194", "Error 194", "How to fix", "of Google Play store on Android", R.color.error194Color, "3");
                return errorMessages.error194();


            case "20":
                showError("20", "Error 20", "How to fix", "of Google Play store on Android", R.color.error03Color, "0");
                return errorMessages.error20();

            case "24":
                showError("24", "Error 24", "How to fix", "of Google Play store on Android", R.color.error03Color, "4");
                return errorMessages.error24();


            case "400":
                showError("400", "Error 400", "How to fix", "of Google Play store on Android", R.color.error11Color, "2");
                return errorMessages.error400();


            case "403":
                showError("403", "Error 403", "How to fix", "of Google Play store on Android", R.color.error194Color, "1");
                return errorMessages.error403();


            case "406":
                showError("406", "Error 406", "How to fix", "of Google Play store on Android", R.color.rpcErrorColor, "0");
                return errorMessages.error406();


            case "410":
                showError("410", "Error 410", "How to fix", "of Google Play store on Android", R.color.error410Color, "3");
                return errorMessages.error410();


            case "413":
                showError("413", "Error 413", "How to fix", "of Google Play store on Android", R.color.error413Color, "2");
                return errorMessages.error413();


            case "481":
                showError("481", "Error 481", "How to fix", "of Google Play store on Android", R.color.error03Color, "1");
                return errorMessages.error481();


            case "489":
                showError("489", "Error 489", "How to fix", "of Google Play store on Android", R.color.error194Color, "0");
                return errorMessages.error489();


            case "491":
                showError("491", "Error 491", "How to fix", "of Google Play store on Android", R.color.error410Color, "2");
                return errorMessages.error491();


            case "492":
                showError("492", "Error 492", "How to fix", "of Google Play store on Android", R.color.error492Color, "4");
                return errorMessages.error492();

            case "495":
                showError("495", "Error 495", "How to fix", "of Google Play store on Android", R.color.error492Color, "3");
                return errorMessages.error495();

            case "497":
                showError("497", "Error 497", "How to fix", "of Google Play store on Android", R.color.rpcErrorColor, "3");
                return errorMessages.error497();


            case "501":
                showError("501", "Error 501", "How to fix", "of Google Play store on Android", R.color.error194Color, "0");
                return errorMessages.error501();


            case "504":
                showError("504", "Error 504", "How to fix", "of Google Play store on Android", R.color.error11Color, "1");
                return errorMessages.error504();

            case "505":
                showError("505", "Error 505", "How to fix", "of Google Play store on Android", R.color.error505Color, "2");
                return errorMessages.error505();


            case "506":
                showError("506", "Error 506", "How to fix", "of Google Play store on Android", R.color.rpcErrorColor, "3");
                return errorMessages.error506();


            case "693":
                showError("693", "Error 693", "How to fix", "of Google Play store on Android", R.color.error104Color, "0");
                return errorMessages.error693();


            case "905":
                showError("905", "Error 905", "How to fix", "of Google Play store on Android", R.color.error194Color, "1");
                return errorMessages.error905();


            case "906":
                showError("906", "Error 906", "How to fix", "of Google Play store on Android", R.color.error194Color, "2");
                return errorMessages.error906();


            case "907":
                showError("907", "Error 907", "How to fix", "of Google Play store on Android", R.color.error194Color, "3");
                return errorMessages.error907();


            case "911":
                showError("911", "Error 911", "How to fix", "of Google Play store on Android", R.color.error194Color, "1");
                return errorMessages.error911();


            case "912":
                showError("912", "Error 912", "How to fix", "of Google Play store on Android", R.color.error194Color, "2");
                return errorMessages.error912();


            case "919":
                showError("919", "Error 919", "How to fix", "of Google Play store on Android", R.color.error194Color, "3");
                return errorMessages.error919();


            case "920":
                showError("920", "Error 920", "How to fix", "of Google Play store on Android", R.color.error02Color, "0");
                return errorMessages.error920();


            case "921":
                showError("921", "Error 921", "How to fix", "of Google Play store on Android", R.color.error413Color, "1");
                return errorMessages.error921();


            case "923":
                showError("923", "Error 923", "How to fix", "of Google Play store on Android", R.color.error923Color, "2");
                return errorMessages.error923();


            case "924":
                showError("924", "Error 924", "How to fix", "of Google Play store on Android", R.color.error03Color, "3");
                return errorMessages.error924();


            case "926":
                showError("926", "Error 926", "How to fix", "of Google Play store on Android", R.color.error926Color, "0");
                return errorMessages.error926();


            case "927":
                showError("927", "Error 927", "How to fix", "of Google Play store on Android", R.color.error505Color, "1");
                return errorMessages.error927();


            case "941":
                showError("941", "Error 941", "How to fix", "of Google Play store on Android", R.color.error941Color, "2");
                return errorMessages.error941();


            case "944":
                showError("944", "Error 944", "How to fix", "of Google Play store on Android", R.color.error11Color, "3");
                return errorMessages.error944();


            case "960":
                showError("960", "Error 960", "How to fix", "of Google Play store on Android", R.color.error960Color, "0");
                return errorMessages.error960();


            case "961":
                showError("961", "Error 961", "How to fix", "of Google Play store on Android", R.color.error941Color, "1");
                return errorMessages.error961();


            case "963":
                showError("963", "Error 963", "How to fix", "of Google Play store on Android", R.color.error941Color, "2");
                return errorMessages.error963();


            // "More" is not an error number: it uses a different title, a two-line lead text and
            // an empty trailing text. It is also the only case that sets text sizes, and it does
            // so after showError has run.
            case "More":
                showError("More", "PLAY STORE AND PLAY SERVICE", "How to \ndownload Google", "", R.color.error194Color, "3");

                errorImage.setTextSizes(18, 18, 18);
                return errorMessages.moreContent();
            // The key contains colons and spaces, so the intent extra must match it character for
            // character.
            case "RPC:S-5: AEC-0":
                showError("RPC:S-5: AEC-0", "RPC Error", "How to fix", "of Google Play store on Android", R.color.rpcErrorColor, "3");
                return errorMessages.rpcError();
            // This fallback also runs when onCreate finds no extra and passes "505" on purpose.
            default:
                showError("505", "Error 505", "How to fix", "of Google Play store on Android", R.color.defaultErrorColor, "2");
                return errorMessages.error505();
        }
    }

    /**
     * The background type is passed through as a string.
     */
    public void showError(String errNo, String title, String textBefore, String textAfter, int textColor, String backgroundType) {
        // Passes each value straight to errorImage; textColor is an R.color resource id, not a
        // resolved color value.
        errorImage.setErrorNo(errNo);
        errorImage.setTexts(title, textBefore, textAfter);
        errorImage.setSpanTextColor(textColor);
        errorImage.setBackgroundType(backgroundType);
    }



    /**
     * Leaving goes through the ad, which finishes this activity once a shown ad is closed.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so the activity stays open unless AdHelper ends it.
        adHelper.showInterstitial();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        webView = findViewById(R.id.webView);

        errorImage = findViewById(R.id.errorImage);

        offlineLayout = findViewById(R.id.offlineLayout);
        retryButton = findViewById(R.id.retryButton);

        // The ad unit id comes from a string resource. Initialising the ad here means it is set up
        // before any back press can reach showInterstitial.
        adHelper = new AdHelper(this, this);
        adHelper.init(getString(R.string.ad_unit_id));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // Must be created before getErrorContent is called below, since every case returns one of
        // its methods.
        errorMessages = new ErrorMessages();


        try {
            // Turned on before the first loadContent so that scripts in the HTML run from the
            // first load.
            webView.getSettings().setJavaScriptEnabled(true);
        } catch (Exception err) {
            err.printStackTrace();
        }

        // With the extra, the title shows the raw code even when the content falls back: "999"
        // gives the title "How to fix Error 999" over the 505 page. Without the extra, the title
        // keeps its default and the 505 page is used.
        String errNo = getIntent().getStringExtra("ErrorNo");

        if (errNo != null) {
            htmlContent = getErrorContent(errNo);
            if (actionBar != null) {
                actionBar.setTitle("How to fix Error " + errNo);
            }

        } else {
            htmlContent = getErrorContent("505");
        }


        // Runs only after htmlContent has been assigned, so the first load never sees a null page.
        loadContent();

        // swallow move events so the content cannot be scrolled
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_MOVE is consumed; down and up events return false, so taps still
                // reach the WebView.
                return event.getAction() == MotionEvent.ACTION_MOVE;
            }
        });

        // Repeats the whole connectivity check; if there is still no connection, the offline
        // layout simply stays shown.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadContent();
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The action bar's up arrow takes the same path as the back key, so it also goes through
        // the ad instead of finishing directly.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
