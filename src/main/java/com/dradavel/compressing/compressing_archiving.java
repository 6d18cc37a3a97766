/*
 * Shows a list of four command entries (bzip, gzip, tar and zip) and hosts tutorial pages in a
 * frame layered over that list. onCreate sets up a full-screen window and either a banner ad or a
 * hidden ad container, depending on MainMenu.iconsLoaded. It then builds one CommandItem per index
 * from four parallel arrays, feeds them to CommandAdapter, and stretches the ListView to its full
 * content height so it can sit inside a ScrollView. Each row gets a ToolClickListener, and
 * TutorialHelper.showTutorial inflates a page into a frame and chains that page's GIF views
 * through MediaControllers. The static isAtRoot flag is shared state that onBackPressed reads to
 * decide between finishing the activity and clearing the frame.
 */
package com.dradavel.compressing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import app.listeners.PageListeners;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ads.InterstitialAdLoader;
import app.ads.NativeAdLoader;
import app.clicks.GifPlaybackClickHandler;
import app.clicks.ToolClickListener;
import app.gif.MediaControllerClickListener;
import app.listeners.ViewClickListener;
import app.main.MainMenu;
import app.main.PlainActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.dradavel.R;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

/**
 * The activity owns the list, its adapter and the frame that tutorial pages are added to;
 * contentFrame is null until the last step of onCreate.
 */
public class compressing_archiving extends PlainActivity {

    /**
     * Its height is fixed in onCreate to the sum of its rows, so it never scrolls on its own
     * inside the scroll view.
     */
    public ListView listView;

    public CommandAdapter adapter;
    /**
     * The adapter is built on this list, so each adapter.add in onCreate appends here as well.
     */
    public ArrayList<CommandItem> items = new ArrayList<>();


    /**
     * titles, keys, subtitles and icons are read by index in the same loop, so entry i of each
     * forms one row; the loop runs to titles.length, and any shorter array would throw
     * ArrayIndexOutOfBoundsException.
     */
    public String[] titles;
    public String[] keys;
    public String[] subtitles;
    public int[] icons;
    /**
     * Static, so every instance of this activity in the process shares the one flag, and its value
     * outlives a single activity instance.
     */
    public static boolean isAtRoot = true;
    public FrameLayout contentFrame;


    /**
     * Holds no fields, so one instance can serve any activity and frame passed in; everything it
     * builds lives in the inflated page.
     */
    public static class TutorialHelper {
        /**
         * Builds one tutorial page inside frame. pageName must be "gzip", "bzip", "zip" or "tar";
         * any other value leaves frame empty. Each call adds another page and never removes the
         * previous one; onBackPressed clears them.
         */
        public void showTutorial(Activity activity, String pageName, FrameLayout frame) {
            // media is the first controller of the chain: it goes to the page's first GIF setter
            // and is then passed to the second setter as the preceding controller.
            MediaController media = new MediaController(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // This runs before the name is checked, so even an unknown pageName raises the frame
            // above its siblings while adding nothing to it.
            frame.bringToFront();

            // The -1 is only a placeholder: every path that reaches inflate has replaced it,
            // because the default branch returns first.
            int layoutID = -1;
            View.OnClickListener listener = null;
            // The last GIF of each page gets the click listener
            GifImageView gifView = null;

            // The first switch picks only the layout; all wiring waits until the page is inflated
            // and attached, since the second switch looks its views up inside popupView.
            switch (pageName) {
                case "gzip":
                    layoutID = R.layout.compress_gzip;
                    break;
                case "bzip":
                    layoutID = R.layout.compress_bzip;
                    break;
                case "zip":
                    layoutID = R.layout.archive_zip;
                    break;
                case "tar":
                    layoutID = R.layout.compress_tar;
                    break;
                default:
                    return;
            }


            // With a null root the inflated root's own layout attributes are not applied, so when
            // it is added the frame supplies its default layout params.
            View popupView = inflater.inflate(layoutID, null);
            frame.addView(popupView);

            // Each case follows one pattern: find a GIF view, create a fresh MediaController, and
            // pass the controller created just before it, so every call depends on the previous
            // one and the calls must stay in this order.
            switch (pageName) {
                case "gzip":
                    // gzip and zip use setClearViewBack, while bzip and tar use setClearViewBack2;
                    // all of them get the frame, the page's back button, the page itself and its
                    // background image id.
                    PageListeners.setClearViewBack(frame, 18, popupView.findViewById(R.id.upmenubackbutton), popupView, R.id.background_image);

                    // An interstitial is requested only when MainMenu.shouldShowAd() allows it,
                    // and this is repeated in every case each time a page opens.
                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }

                    NativeAdLayout nativeAdLayoutGzip = popupView.findViewById(R.id.native_ad_container);
                    // When iconsLoaded is false a native ad is loaded into the page's container;
                    // otherwise the container is passed to MainMenu.setHeight with 0 and gets no
                    // ad.
                    if (MainMenu.iconsLoaded == false) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayoutGzip);
                    } else {
                        MainMenu.setHeight(nativeAdLayoutGzip, 0);
                    }

                    // The gzip page's first GIF takes the shared media controller; the six that
                    // follow each take their predecessor's controller.
                    GifImageView gifgzip = popupView.findViewById(R.id.compress_gzip);
                    RelativeLayout rlgzip = popupView.findViewById(R.id.anc);
                    PageListeners.setGifMediaMulti(media, gifgzip, rlgzip, 16);

                    GifImageView gzip99 = popupView.findViewById(R.id.compress_gzip_one_nine);
                    MediaController mediagzip99 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediagzip99, gzip99, rlgzip, media, 29);

                    GifImageView gzipc = popupView.findViewById(R.id.compress_gzip_c);
                    MediaController mediagzipc = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediagzipc, gzipc, rlgzip, mediagzip99, 3);

                    GifImageView gzipf = popupView.findViewById(R.id.compress_gzip_f);
                    MediaController mediagzipf = new MediaController(activity);
                    PageListeners.setMediaController(mediagzipf, gzipf, rlgzip, mediagzipc, 0);

                    GifImageView gzipr = popupView.findViewById(R.id.compress_gzip_r);
                    MediaController mediagzipr = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediagzipr, gzipr, rlgzip, mediagzipf, 4);

                    GifImageView gzipl = popupView.findViewById(R.id.compress_gzip_l);
                    MediaController mediagzipl = new MediaController(activity);
                    PageListeners.setMediaController(mediagzipl, gzipl, rlgzip, mediagzipr, 1);

                    GifImageView gzipd = popupView.findViewById(R.id.compress_gzip_d);
                    MediaController mediagzipd = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediagzipd, gzipd, rlgzip, mediagzipl, 5);

                    // The last GIF is not wired here: its listener is only built, and it is
                    // attached after the switch to the view stored in gifView.
                    gifView = popupView.findViewById(R.id.compress_gzip_t);
                    MediaController mediagzipt = new MediaController(activity);
                    listener = new MediaControllerClickListener(mediagzipt, gifView, rlgzip, mediagzipd, 2);
                    break;
                case "bzip":
                    // From here to the end of the case the bzip page repeats the gzip pattern on
                    // its own view ids and numbers.
                    PageListeners.setClearViewBack2(frame, 13, popupView.findViewById(R.id.upmenubackbutton), popupView, R.id.background_image);

                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }

                    NativeAdLayout nativeAdLayoutBzip = popupView.findViewById(R.id.native_ad_container);
                    if (MainMenu.iconsLoaded == false) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayoutBzip);
                    } else {
                        MainMenu.setHeight(nativeAdLayoutBzip, 0);
                    }

                    RelativeLayout rlbzip = popupView.findViewById(R.id.anc);
                    GifImageView gifbzip = popupView.findViewById(R.id.bzip_playground);
                    // The bzip playground uses setGifPlay where the other pages use
                    // setGifMediaMulti for their first GIF.
                    PageListeners.setGifPlay(media, gifbzip, rlbzip, 17);

                    GifImageView bzip = popupView.findViewById(R.id.compress_bzip);
                    MediaController mediabzip = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediabzip, bzip, rlbzip, media, 10);

                    GifImageView bzipunbz = popupView.findViewById(R.id.compress_bzip_bunzip);
                    MediaController mediabzipunbz = new MediaController(activity);
                    PageListeners.setMediaController(mediabzipunbz, bzipunbz, rlbzip, mediabzip, 12);

                    GifImageView bzipk = popupView.findViewById(R.id.compress_bzip_k);
                    MediaController mediabzipk = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediabzipk, bzipk, rlbzip, mediabzipunbz, 20);

                    GifImageView bzipv = popupView.findViewById(R.id.compress_bzip_v);
                    MediaController mediabzipv = new MediaController(activity);
                    PageListeners.setMediaController(mediabzipv, bzipv, rlbzip, mediabzipk, 18);

                    GifImageView bzipkf = popupView.findViewById(R.id.compress_bzip_kf);
                    MediaController mediabzipkf = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediabzipkf, bzipkf, rlbzip, mediabzipv, 21);

                    GifImageView bzipd = popupView.findViewById(R.id.compress_bzip_d);
                    MediaController mediabzipd = new MediaController(activity);
                    PageListeners.setMediaController(mediabzipd, bzipd, rlbzip, mediabzipkf, 19);

                    GifImageView bziptt = popupView.findViewById(R.id.compress_bzip_t);
                    MediaController mediabziptt = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediabziptt, bziptt, rlbzip, mediabzipd, 22);

                    // The bzip page ends on compress_bzip_tt, whose predecessor is the controller
                    // of compress_bzip_t.
                    gifView = popupView.findViewById(R.id.compress_bzip_tt);
                    MediaController mediabziptv = new MediaController(activity);
                    listener = new MediaControllerClickListener(mediabziptv, gifView, rlbzip, mediabziptt, 20);
                    break;
                case "tar":
                    PageListeners.setClearViewBack2(frame, 14, popupView.findViewById(R.id.upmenubackbutton), popupView, R.id.background_image);

                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }

                    NativeAdLayout nativeAdLayoutTar = popupView.findViewById(R.id.native_ad_container);
                    if (MainMenu.iconsLoaded == false) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayoutTar);
                    } else {
                        MainMenu.setHeight(nativeAdLayoutTar, 0);
                    }

                    // The tar page has the longest chain, fifteen GIFs from playground to
                    // compress_tar_v, each controller handed to the next step.
                    GifImageView tarPlayground = popupView.findViewById(R.id.compress_tar_playground);
                    RelativeLayout rlTar = popupView.findViewById(R.id.anc);
                    PageListeners.setGifMediaMulti(media, tarPlayground, rlTar, 17);

                    GifImageView tarCf = popupView.findViewById(R.id.compress_tar_cf);
                    MediaController mediacf = new MediaController(activity);
                    PageListeners.setMediaController(mediacf, tarCf, rlTar, media, 3);

                    GifImageView tarTvf = popupView.findViewById(R.id.compress_tar_tvf);
                    MediaController mediatvf = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediatvf, tarTvf, rlTar, mediacf, 6);

                    GifImageView tarRf = popupView.findViewById(R.id.compress_tar_rf);
                    MediaController mediarf = new MediaController(activity);
                    PageListeners.setMediaController(mediarf, tarRf, rlTar, mediatvf, 4);

                    GifImageView delete = popupView.findViewById(R.id.compress_tar_delete);
                    MediaController mediadel = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediadel, delete, rlTar, mediarf, 7);

                    GifImageView tarD = popupView.findViewById(R.id.compress_tar_d);
                    MediaController mediad = new MediaController(activity);
                    PageListeners.setMediaController(mediad, tarD, rlTar, mediadel, 5);

                    GifImageView tarX = popupView.findViewById(R.id.compress_tar_x);
                    MediaController mediax = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediax, tarX, rlTar, mediad, 8);

                    GifImageView tarK = popupView.findViewById(R.id.compress_tar_k);
                    MediaController mediak = new MediaController(activity);
                    PageListeners.setMediaController(mediak, tarK, rlTar, mediax, 6);

                    GifImageView cc = popupView.findViewById(R.id.compress_tar_cc);
                    MediaController mediacc = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediacc, cc, rlTar, mediak, 9);

                    GifImageView extractfiles = popupView.findViewById(R.id.compress_tar_extract_files);
                    MediaController mediaextractfiles = new MediaController(activity);
                    PageListeners.setMediaController(mediaextractfiles, extractfiles, rlTar, mediacc, 7);

                    GifImageView tarZ = popupView.findViewById(R.id.compress_tar_z);
                    MediaController mediaz = new MediaController(activity);
                    PageListeners.setMediaController(mediaz, tarZ, rlTar, mediaextractfiles, 8);

                    GifImageView tarZz = popupView.findViewById(R.id.compress_tar_zz);
                    MediaController mediazz = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediazz, tarZz, rlTar, mediaz, 11);

                    GifImageView tarZzz = popupView.findViewById(R.id.compress_tar_zzz);
                    MediaController mediazzz = new MediaController(activity);
                    PageListeners.setMediaController(mediazzz, tarZzz, rlTar, mediazz, 9);

                    GifImageView tarZzzz = popupView.findViewById(R.id.compress_tar_zzzz);
                    MediaController mediazzzz = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediazzzz, tarZzzz, rlTar, mediazzz, 12);

                    GifImageView wildcards = popupView.findViewById(R.id.compress_tar_wildcards);
                    MediaController mediawildcards = new MediaController(activity);
                    PageListeners.setMediaController(mediawildcards, wildcards, rlTar, mediazzzz, 10);

                    gifView = popupView.findViewById(R.id.compress_tar_v);
                    MediaController mediav = new MediaController(activity);
                    // Unlike the other three pages, tar's final GIF gets a GifPlaybackClickHandler
                    // rather than a MediaControllerClickListener.
                    listener = new GifPlaybackClickHandler(mediav, gifView, rlTar, mediawildcards, 13);
                    break;
                case "zip":
                    PageListeners.setClearViewBack(frame, 19, popupView.findViewById(R.id.upmenubackbutton), popupView, R.id.background_image);

                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }

                    NativeAdLayout nativeAdLayoutZip = popupView.findViewById(R.id.native_ad_container);
                    if (MainMenu.iconsLoaded == false) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayoutZip);
                    } else {
                        MainMenu.setHeight(nativeAdLayoutZip, 0);
                    }

                    // The zip page chains thirteen GIFs, starting from the playground with the
                    // shared media controller and ending on the unzip GIF.
                    GifImageView playZip = popupView.findViewById(R.id.archiving_zip_playground);
                    RelativeLayout rlZip = popupView.findViewById(R.id.anc);
                    PageListeners.setGifMediaMulti(media, playZip, rlZip, 18);

                    GifImageView zip = popupView.findViewById(R.id.archiving_zip_simpleuse);
                    MediaController mediazip = new MediaController(activity);
                    PageListeners.setMediaController(mediazip, zip, rlZip, media, 11);

                    GifImageView zipInfo = popupView.findViewById(R.id.archiving_zip_zipinfo);
                    MediaController mediasimuseinfo = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediasimuseinfo, zipInfo, rlZip, mediazip, 14);

                    GifImageView zipR = popupView.findViewById(R.id.archiving_zip_r);
                    MediaController mediar = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediar, zipR, rlZip, mediasimuseinfo, 15);

                    GifImageView singlefile = popupView.findViewById(R.id.archiving_zip_single_file);
                    MediaController mediasinglefile = new MediaController(activity);
                    PageListeners.setMediaController(mediasinglefile, singlefile, rlZip, mediar, 13);

                    GifImageView zipF = popupView.findViewById(R.id.archiving_zip_f);
                    MediaController mediaf = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediaf, zipF, rlZip, mediasinglefile, 16);

                    GifImageView zipU = popupView.findViewById(R.id.archiving_zip_u);
                    MediaController mediau = new MediaController(activity);
                    PageListeners.setMediaController(mediau, zipU, rlZip, mediaf, 14);

                    GifImageView zipM = popupView.findViewById(R.id.archiving_zip_m);
                    MediaController mediam = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediam, zipM, rlZip, mediau, 17);

                    GifImageView oneninezip = popupView.findViewById(R.id.archiving_zip_one_nine);
                    MediaController mediaoneninezip = new MediaController(activity);
                    PageListeners.setMediaController(mediaoneninezip, oneninezip, rlZip, mediam, 15);

                    GifImageView zipd = popupView.findViewById(R.id.archiving_zip_d);
                    MediaController mediazipd = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediazipd, zipd, rlZip, mediaoneninezip, 18);

                    GifImageView zipPe = popupView.findViewById(R.id.archiving_zip_p_e);
                    MediaController mediape = new MediaController(activity);
                    PageListeners.setMediaController(mediape, zipPe, rlZip, mediazipd, 16);

                    GifImageView zipFf = popupView.findViewById(R.id.archiving_zip_ff);
                    MediaController mediaff = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediaff, zipFf, rlZip, mediape, 19);

                    gifView = popupView.findViewById(R.id.archiving_zip_unzip);
                    MediaController mediaunzip = new MediaController(activity);
                    listener = new MediaControllerClickListener(mediaunzip, gifView, rlZip, mediaff, 17);
                    break;
            }

            // gifView is never null here: an unknown pageName returns at the default branch, and
            // every case of the second switch assigns it. A name added to the first switch but not
            // to the second would reach this line with gifView still null.
            gifView.setOnClickListener(listener);
        }
    }

    /**
     * A plain data holder for one list row; its fields are public and set only by the constructor
     * here.
     */
    public static class CommandItem {
        public String title;
        public String key;
        public String subtitle;
        public int iconRes;

        /**
         * key holds the string form of the row's number ("1" to "4"), and iconRes is a drawable
         * resource id.
         */
        public CommandItem(String title, String key, String subtitle, int iconRes) {
            this.title = title;
            this.key = key;
            this.subtitle = subtitle;
            this.iconRes = iconRes;
        }
    }

    /**
     * An inner (non-static) class, so every adapter keeps a reference to the activity that created
     * it, exposed as owner.
     */
    public class CommandAdapter extends ArrayAdapter<CommandItem> {
        public static final int ROW_TYPE = 0;
        /**
         * owner is the enclosing activity, which code that receives the adapter, such as
         * ToolClickListener, can reach through it.
         */
        public final compressing_archiving owner = compressing_archiving.this;
        public CommandAdapter(Context context, ArrayList<CommandItem> items) {
            // The resource id is 0 because getView inflates its own row layout and never uses
            // ArrayAdapter's default view.
            super(context, 0, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CommandItem item = getItem(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.main_row_commands, parent, false);
            }
            TextView title = convertView.findViewById(R.id.mainTitle);
            TextView subtitle = convertView.findViewById(R.id.mainDesc);
            ImageView iconImageView = convertView.findViewById(R.id.mainIcon);
            title.setText(item.title);
            subtitle.setText(item.subtitle);
            iconImageView.setImageResource(item.iconRes);

            // Each bind sets a new listener that replaces the old one, so a reused row always
            // sends its current item, together with this adapter and the value 1.
            convertView.setOnClickListener(new ToolClickListener(this,item,1));
            return convertView;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; calling it afterwards makes the
        // framework throw an AndroidRuntimeException.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.compressing_archiving);

        // The status bar color comes from a resource in the app's color set.
        getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));

        RelativeLayout adContainer = findViewById(R.id.ad_container);

        // When iconsLoaded is true, no banner is created: the container is passed to setHeight
        // with 1 and made INVISIBLE, which hides it but, unlike GONE, keeps its space in the
        // layout.
        if (MainMenu.iconsLoaded == true) {
            MainMenu.setHeight(adContainer, 1);
            adContainer.setVisibility(View.INVISIBLE);
        } else {
            // The banner's placement id comes from a string resource, and the banner is created,
            // added to the container and loaded in that order.
            AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            adContainer.setVisibility(View.VISIBLE);
            adContainer.addView(adView);
            adView.loadAd();
            if (MainMenu.shouldShowAd()) {
                InterstitialAdLoader.loadInterstitialAd(this);
            }
        }

        // Row order is bzip, gzip, tar, zip, so position 0 is bzip with key "1" and position 3 is
        // zip with key "4".
        titles = new String[]{
                getString(R.string.compress_bzip),
                getString(R.string.compress_gzip),
                getString(R.string.compress_tar),
                getString(R.string.archiving_zip)
        };

        keys = new String[]{
                "1",
                "2",
                "3",
                "4"
        };

        subtitles = new String[]{
                getString(R.string.compressingbzipsub),
                getString(R.string.compressingsub),
                getString(R.string.compressingtarsub),
                getString(R.string.compressingzipsub)
        };

        // All four rows use the same drawable.
        icons = new int[]{
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon
        };

        listView = findViewById(R.id.listView);
        adapter = new CommandAdapter(this, items);

        // adapter.add appends to items and tells the adapter its data changed, so the rows exist
        // before the list is measured below.
        for (int i = 0; i < titles.length; i++) {
            CommandItem item = new CommandItem(titles[i], keys[i], subtitles[i], icons[i]);
            adapter.add(item);
        }
        ScrollView scrollView = findViewById(R.id.scrollView2);
        // Making the scroll view focusable in touch mode and letting it take focus before its
        // children stops the list from grabbing focus and scrolling the page when it is laid out.
        scrollView.setFocusableInTouchMode(true);
        scrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        listView.setAdapter(adapter);


        // Size the list to its full content height so it fits inside the scroll view
        if (adapter != null) {
            // For example, four rows of 120 px with a 2 px divider give 480 + 2 × 3 = 486 px, so
            // the list shows every row without scrolling.
            int totalHeight = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                // Passing null as convertView makes getView inflate a fresh row each time, so
                // measuring does not disturb views already on screen.
                View listItem = adapter.getView(i, null, listView);
                // With UNSPECIFIED, each row reports its natural height.
                listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            int dividerHeight = listView.getDividerHeight();
            // Dividers only sit between rows, hence count minus one; here the count is always
            // four, so the factor is 3.
            params.height = totalHeight + (dividerHeight * (adapter.getCount() - 1));
            listView.setLayoutParams(params);
            // requestLayout makes the new height take effect on the next layout pass.
            listView.requestLayout();
        }

        // The page's back button gets a ViewClickListener built with this activity and the value
        // 4.
        findViewById(R.id.upmenubackbutton).setOnClickListener(new ViewClickListener(this, 4));

        MainMenu.setupMenu(this);
        // contentFrame is assigned only here, so onBackPressed relies on onCreate having finished
        // whenever isAtRoot is false.
        contentFrame = findViewById(R.id.frame);
    }

    @Override
    public void onBackPressed() {
        // Check if the current screen is the main list
        if (isAtRoot) {
            finish(); // Finish the activity if at the root level
        } else {
            // A tutorial page is showing: clear it and return to the list
            contentFrame.removeAllViews();
            // removeAllViews drops every stacked tutorial page at once, so a single back press
            // returns to the list however many pages were added; resetting the static flag makes
            // the next press finish the activity.
            isAtRoot = true;
        }
    }
}
