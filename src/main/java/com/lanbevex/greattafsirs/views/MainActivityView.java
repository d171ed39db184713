/*
 * Runs the main reading screen: it shows one page image at a time in a ViewFlipper, turns pages on
 * horizontal flings, and maps touches on the page to ayahs so they can be highlighted and acted
 * on. The 0-based pageIndex is the one position every method reads. setPageIndex must run before
 * pageNumberView's text is set, because that view's text watcher saves the index and refreshes the
 * header images, the bookmark state and the highlights. PageBitmapLoader.renderPage recomputes the
 * scale and offset between page-image pixels and view pixels, along with the last touch in image
 * pixels, and highlightAyat, drawAyahHighlight and the quick-action buttons rely on those values.
 * The lifecycle methods also run a keep-screen-on timer, the unread-notification counter, a
 * playback notification service while in the background, and hit-counter and error-log requests
 * whose JSON replies arrive in onJsonSuccess.
 */
package com.lanbevex.greattafsirs.views;

import android.animation.Animator;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.GreatTafsirs;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.controllers.AyahDownloadManager;
import com.lanbevex.greattafsirs.controllers.ScriptUpdater;
import com.lanbevex.greattafsirs.controllers.TranslationPreferences;
import com.lanbevex.greattafsirs.facade.ApplicationFacade;
import com.lanbevex.greattafsirs.entities.HighlightRect;
import com.lanbevex.greattafsirs.helpers.countertextview.CounterTextView;
import com.lanbevex.greattafsirs.models.database.AyahDownloadStatusModel;
import com.lanbevex.greattafsirs.models.database.AyahListModel;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.models.database.BookmarkModel;
import com.lanbevex.greattafsirs.models.database.LogModel;
import com.lanbevex.greattafsirs.models.database.PageSoraModel;
import com.lanbevex.greattafsirs.models.database.QuranWordsModel;
import com.lanbevex.greattafsirs.models.database.SoraDownloadStatusModel;
import com.lanbevex.greattafsirs.models.database.SoraModel;
import com.lanbevex.greattafsirs.models.webservice.AyahDownloadModel;
import com.lanbevex.greattafsirs.models.webservice.NotificationModel;
import com.lanbevex.greattafsirs.playNotification.PlayNotificationService;
import com.lanbevex.greattafsirs.session.ViewSession;
import com.lanbevex.greattafsirs.support.AppRater;
import com.lanbevex.greattafsirs.support.InternetChecker;
import com.lanbevex.greattafsirs.support.Runnable2;
import com.lanbevex.greattafsirs.support.SharedValues;
import com.lanbevex.greattafsirs.support.SlideAnimations;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.database.AyahDatabaseLoader;
import com.lanbevex.greattafsirs.database.DatabaseCopier;
import com.lanbevex.greattafsirs.playback.AyahPlayer;
import com.lanbevex.greattafsirs.playback.PlayerState;
import com.lanbevex.greattafsirs.playback.ReadMode;
import com.lanbevex.greattafsirs.playback.RecitationScope;
import com.lanbevex.greattafsirs.support.share.ShareHelper;
import com.lanbevex.greattafsirs.support.webservice.DownloadErrorEvent;
import com.lanbevex.greattafsirs.support.webservice.ResponseListener;
import com.lanbevex.greattafsirs.support.webservice.WebServiceClient;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own View.OnTouchListener, attached to curlContainer to restart the
 * keep-screen-on timer, and its own ResponseListener, so WebServiceClient replies to the requests
 * sent from onCreate and onResume come back to onError, onComplete, onSuccess and onJsonSuccess.
 */
public class MainActivityView extends AppCompatActivity implements
        View.OnTouchListener, ResponseListener {

    /**
     * Assigned in onCreate before initViews runs. Until then getInstance returns null.
     */
    public static MainActivityView instance;
    public static ArrayList<AyahListModel> sharedAyahList;
    private ViewSession viewSession;
    public ViewFlipper pageFlipper;
    public ImageView pageImage;
    public RelativeLayout footerControls;
    public ImageView closeFooterIcon;
    public RelativeLayout footerBar;
    public Button playAllButton;
    public Button playFullQuranButton;
    public Button bookmarkButton;
    public ImageView toggleFooterIcon;
    public TextView ayahListNameView;
    public ImageView playAyahIcon;
    public ImageView stopAyahIcon;
    public ImageView nextAyahIcon;
    public ImageView previousAyahIcon;
    public BookmarksDialogFragment bookmarksDialog;
    public PageBitmapLoader pageLoader;
    ProgressDialog loadingDialog;
    LinearLayout wordMeaningButton;
    LinearLayout shareButton;
    LinearLayout asbabButton;
    LinearLayout saveButton;
    LinearLayout listenButton;
    LinearLayout translationButton;
    LinearLayout tafsirButton;
    LinearLayout meaningButton;
    int savedPaddingLeft;
    int savedPaddingRight;
    int savedPaddingTop;
    int savedPaddingBottom;
    public ImageView bookmarkTail;
    public int currentSoraNumber;
    public ArrayList<AyahXYModel> ayahHighlights;
    public AyahXYModel selectedAyah;
    public ArrayList<SoraModel> soras;
    public DrawHighlightView highlightView;
    public ArrayList<QuranWordsModel> quranWords;
    public PlayNotificationService playService;
    public String lastUrl;
    public int lastVersion;
    public int lastSelectedPage = -1;
    boolean hasHighlights = false;
    boolean fullScreen = false;
    boolean readModeEnabled = false;
    public CounterTextView notificationCounter;
    public RelativeLayout notificationCounterLayout;
    public boolean isActive = true;
    // set while the sora download dialog of the settings is open
    public boolean soraDownloadActive;
    public Runnable2 pageChangeListener;
    /**
     * scaleY and scaleX hold page-image pixels per view pixel, and offsetX and offsetY hold the
     * top-left of the drawn page in the view; all four are written by PageBitmapLoader.renderPage
     * and read back by toPageX and toPageY.
     */
    public float scaleY;
    public float scaleX;
    public int offsetX;
    public int offsetY;
    /**
     * The last touch converted to page-image pixels by renderPage. getAyahAtPoint, getAyahsAtPoint
     * and getQuranAyatTouchedPoint take these as their lookup point, so they are only current
     * after a renderPage that followed the touch.
     */
    public float highlightX;
    public float highlightY;
    public String selectedAyahText;
    public boolean isResumed;
    View[] pageViews;
    c.c.b.e_2 quickActionMenu;
    private ArrayList<NotificationModel> notifications;
    RelativeLayout mainLayout;
    SharedPreferences prefs;
    private Animation.AnimationListener flipAnimationListener;
    private GestureDetector gestureDetector;
    private CountDownTimer screenTimer;
    private ImageView soraNameImage;
    private ImageView partNameImage;
    private TextView pageNumberView;
    private RelativeLayout curlContainer;
    private LinearLayout headerLayout;
    private float touchX;
    private float touchY;
    private String dataPath;

    private ApplicationFacade dataManager;

    private DismissablePopup pageRefreshHandler;
    private ReadMode playMode = ReadMode.NONE;
    /**
     * Drawable resource id of each page, indexed by page number minus one, so 604 entries filled
     * by loadPageDrawableIds; a name with no matching drawable gives id 0.
     */
    private int[] pageDrawableIds = new int[604];
    /**
     * 0-based index of the shown page: getCurrentPage adds 1, and the fling handler keeps it
     * between 0 and 603.
     */
    private int pageIndex;
    private int selectedIndex = 0;
    private boolean needsRefresh = false;
    private int sessionCounter;
    /**
     * Overwritten by applyScreenTimeout during onCreate. A value of 0 or less makes
     * startScreenTimer clear keep-screen-on at once instead of starting a timer.
     */
    private long screenTimeoutMs = 300000L; // 5 minutes
    /**
     * Number of notifications with isSeen 0, set by loadNotifications and lowered by
     * markNotificationSeen; the counter view shows it only while it is above 0.
     */
    private int unreadCount = 0;
    /**
     * True from onPause until onStart or onResume clear it. onStart reads it to skip
     * AyahDatabaseLoader.initialize on a return from the background, and highlightPlayingAyah
     * reads it to decide whether to update the playback notification.
     */
    private boolean inBackground = false;
    /**
     * Time of the last pause in milliseconds, also written to prefs under time_firstlaunch, which
     * onResume compares with the current time.
     */
    private long firstLaunchTime;

    private AyahDownloadManager downloadHandler;

    /**
     * Wires a page ImageView so a press records the touch position that renderPage later converts
     * into highlightX and highlightY; the hierarchy listener in initViews calls this for every
     * view that lands at flipper index 1.
     */
    private void attachTouchListener(ImageView pageImage) {
        pageImage.setOnTouchListener(new View.OnTouchListener() {

            int action;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                action = event.getAction();
                switch (action) {
                    // The position is stored on every press, not only on long presses, so a long
                    // press that follows can find the ayah under the finger through highlightAyat.
                    case MotionEvent.ACTION_DOWN: {
                        setTouchX(event.getX());
                        setTouchY(event.getY());

                        if (pageRefreshHandler != null) {
                            highlightAyat(false);
                            pageRefreshHandler.dismiss();
                        }
                        break;
                    }

                    case MotionEvent.ACTION_MOVE: {
                        break;
                    }

                    // Release, cancel and other actions leave here before the highlight clearing
                    // below, so highlights drawn by a long press stay after the finger lifts.
                    default:
                        return false;
                }
                // Reached only for press and move. When pageRefreshHandler is set, any press or
                // drag on the page wipes the drawn highlights and dismisses it.
                if (pageRefreshHandler != null) {
                    MainActivityView.getInstance().highlightView.clearHighlights();
                    MainActivityView.getInstance().highlightView.invalidate();
                    pageRefreshHandler.dismiss();
                }
                // Returning false leaves the event unconsumed, so the flipper's own touch listener
                // and its gesture detector still receive it for flings and long presses.
                return false;
            }
        });
    }

    /**
     * Runs from onCreate and again on every onResume: it looks up the views, attaches all
     * listeners again, builds a new PageBitmapLoader and shows the page at getPageIndex.
     * Utils.setHost comes first because addCurrentPage, addNextPage and addPreviousPage create
     * their ImageViews from Utils.host.
     */
    private void initViews() {
        Utils.setHost(this);
        pageNumberView = (TextView) findViewById(R.id.tvCurrentPageNumber);
        soraNameImage = (ImageView) findViewById(R.id.ivSoraName);
        partNameImage = (ImageView) findViewById(R.id.ivPartName);
        mainLayout = (RelativeLayout) findViewById(R.id.rlMainLayout);
        curlContainer = (RelativeLayout) findViewById(R.id.rlCurlContainer);
        FrameLayout flCurlContainer = (FrameLayout) findViewById(R.id.flCurlContainer);
        headerLayout = (LinearLayout) findViewById(R.id.rlHeader);
        highlightView = (DrawHighlightView) findViewById(R.id.viewDraw);
        bookmarkTail = (ImageView) findViewById(R.id.ivBookmarkTail);
        pageFlipper = (ViewFlipper) findViewById(R.id.vfPageView);
        bookmarkButton = (Button) findViewById(R.id.btnMainBookmarkAddRemove);
        playAllButton = (Button) findViewById(R.id.btnMainPlayAll);
        playFullQuranButton = (Button) findViewById(R.id.btnMainPlayFullQuran);
        closeFooterIcon = (ImageView) findViewById(R.id.ivCloseFooter);
        nextAyahIcon = (ImageView) findViewById(R.id.ivNextReadAyah);
        playAyahIcon = (ImageView) findViewById(R.id.ivplayAyah);
        stopAyahIcon = (ImageView) findViewById(R.id.ivstopAyah);
        previousAyahIcon = (ImageView) findViewById(R.id.ivPreviousReadAyah);
        toggleFooterIcon = (ImageView) findViewById(R.id.ivToggleVisible);
        footerControls = (RelativeLayout) findViewById(R.id.footerControls);
        footerBar = (RelativeLayout) findViewById(R.id.rlFooterBar);
        ayahListNameView = (TextView) findViewById(R.id.tvAyatListName);
        notificationCounter = (CounterTextView) findViewById(R.id.tvNotificationCounter);
        notificationCounterLayout = (RelativeLayout) findViewById(R.id.rlMainNotificationCounter);

        // The dialog opens only after loadNotifications has filled notifications; a tap before
        // that does nothing.
        notificationCounterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each user action appends a line naming it to the text in
                // ApiUrls.splashActivityName, which the exit item of the back-button menu writes
                // to the log.
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Main Notification Counter");
                NotificationListDialog dialog = new NotificationListDialog(getInstance());
                if (notifications != null) {
                    dialog.setNotifications(notifications);
                    dialog.show(getInstance().getSupportFragmentManager(), "");
                }
            }
        });

        closeFooterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFooter();
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n close Ayat Footer");
            }
        });

        nextAyahIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextAyah();
                ApiUrls.splashActivityName = ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n next Ayah");
            }
        });

        previousAyahIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousAyah();
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n previous Ayah");

            }
        });

        playAyahIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Main Play Ayah");
                // Plays from the player's current playlist position, so the play icon resumes the
                // ayah sequence where nextAyah and previousAyah left it.
                ApplicationFacade.getInstance().playAyahAt(AyahPlayer.playlistIndex);
            }
        });

        stopAyahIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AyahPlayer.getInstance().stop();
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Main Stop Ayah");
            }
        });

        toggleFooterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFooter();
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Main Toggle Visible Footer");
            }
        });
        // One button with three roles: pause while anything plays, resume only a paused full-Quran
        // recitation, and otherwise start a new full-Quran recitation from the current page.
        playFullQuranButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (AyahPlayer.getInstance().isPlaying()) {
                        AyahPlayer.getInstance().pause();
                    } else if (AyahPlayer.getInstance().isPlayModeIn(RecitationScope.FULL_QURAN) && AyahPlayer.getInstance().isPlayStateIn(PlayerState.PAUSED)) {
                        AyahPlayer.getInstance().resume();
                    } else {
                        // The loading dialog shown here is dismissed at the end of playFullQuran,
                        // or in onPause and onDestroy if the activity leaves first.
                        loadingDialog.show();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("sora_count", 1);
                        jsonObject.put("original_count", 1);
                        jsonObject.put("page_number", MainActivityView.getInstance().getCurrentPage());
                        jsonObject.put("is_checked", false);

                        int currentPage = getCurrentPage();
                        jsonObject.put("page_number", currentPage);
                        jsonObject.put("sora_type", 6);
                        // The playback settings are stored as JSON text under the current page
                        // number as key, for example key "50" while page 50 is shown, before
                        // playFullQuran starts the player.
                        SharedValues.getInstance(MainActivityView.this).putString2(String.valueOf(currentPage), jsonObject.toString());
                        playFullQuran();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        curlContainer.setOnTouchListener(this);
        // Every page change sets this view's text, so this watcher is where a page change takes
        // effect: goToPage and the fling handler set pageIndex first and the text afterwards, so
        // the watcher reads the new index.
        pageNumberView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            // Updates the sora and part images and the border, updates the bookmark state, removes
            // highlights left from the previous page, and saves the 0-based index through
            // setFontSize; onCreate reads it back with getFontSize.
            @Override
            public void afterTextChanged(Editable s) {
                updateBackground();
                updateBookmarkButton();
                // Delete all highlights
                highlightView.clearHighlights();
                highlightView.invalidate();
                dataManager.setFontSize(getPageIndex());
            }
        });

        // Every flipper touch goes to the gesture detector for flings, double taps and long
        // presses. A press stops the keep-screen-on timer and a release starts it again, so the
        // wait counts from the last release. Returning true keeps later move and release events
        // coming to this listener.
        pageFlipper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //get the gesture
                Log.d("press", "enter on touch flipper");
                gestureDetector.onTouchEvent(event);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cancelScreenTimer();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    startScreenTimer();
                }
                return true;
            }
        });

        // Each addView on the flipper fires this, and whatever sits at index 1 becomes pageImage
        // with a touch listener. With showPage adding previous at 0, current at 1 and next at 2,
        // the view left at index 1 after the third add is the current page.
        pageFlipper.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (pageFlipper.getChildAt(1) != null) {
                    ImageView pageImage = (ImageView) pageFlipper.getChildAt(1);
                    MainActivityView.this.pageImage = pageImage;
                    attachTouchListener(pageImage);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                Log.d("Shaimaaa", "onChildViewRemoved");

            }
        });
        // pageLoader has to exist before showPage, because showPage ends by calling renderPage on
        // it.
        pageLoader = new PageBitmapLoader();
        loadPageDrawableIds();
        // This placeholder is replaced by the flipper's index-1 child as soon as showPage below
        // adds the pages.
        pageImage = new ImageView(this);
        showPage(getPageIndex());
    }

    /**
     * Opens the detail dialog for a notification passed in the "Notification" extra, marks it seen
     * and saves it; the counter is refreshed separately by the loadNotifications call in
     * handleIntent.
     */
    private void showNotificationFromBundle(Bundle bundle) {
        final NotificationModel notification = (NotificationModel) bundle.get("Notification");

        if (notification != null) {
            NotificationDetailDialog dialog = new NotificationDetailDialog();
            dialog.setNotification(notification);
            dialog.show(getSupportFragmentManager(), "");
            notification.setIsSeen(1);
            notification.save();
        }

    }

    /**
     * Double tap switches between normal and full-screen layouts. Highlights are removed first
     * because the page bounds change size and the saved rectangles would no longer line up with
     * the ayahs.
     */
    private void toggleFullScreen() {
        removeAllHighlights();
        if (fullScreen) {
            fullScreen = false;
            pageImage.setVisibility(View.GONE);
            pageImage.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);
            curlContainer.setPadding(savedPaddingLeft, savedPaddingTop, savedPaddingRight, savedPaddingBottom);

            if (pageChangeListener != null)
                pageChangeListener.execute();

        } else {

            fullScreen = true;
            // The current padding is saved before zeroing it so leaving full screen can restore
            // exactly the layout's padding.
            savedPaddingLeft = curlContainer.getPaddingLeft();
            savedPaddingRight = curlContainer.getPaddingRight();
            savedPaddingTop = curlContainer.getPaddingTop();
            savedPaddingBottom = curlContainer.getPaddingBottom();
            curlContainer.setPadding(0, 0, 0, 0);
            headerLayout.setVisibility(View.GONE);

            if (pageChangeListener != null)
                pageChangeListener.execute();


        }

        // After a long press has shown the quick-action menu, needsRefresh is true and
        // pageRefreshHandler is left open here.
        if (!needsRefresh) {
            if (pageRefreshHandler != null) {

                pageRefreshHandler.dismiss();

            }
        }


        // updateBackground switches mainLayout between the bordered background and plain white by
        // the new fullScreen value, and also refreshes the sora and part images.
        updateBackground();
    }

    /**
     * Stops any current playback, starts recitation of the part that contains the current page
     * through playPart, logs an analytics event when playback really began, and closes the loading
     * dialog opened by the caller.
     */
    private void playFullQuran() {
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Play Full quran Click");
        if (AyahPlayer.getInstance().isPlaying()) {
            playAllButton.setBackgroundResource(R.drawable.play_all_selector);
            AyahPlayer.getInstance().stop();
            AyahPlayer.getInstance().refreshMainView();
        }
        AyahPlayer.getInstance().playPart(MainActivityView.getInstance().getCurrentPage());

        if (AyahPlayer.getInstance().isPlaying()) {
            GreatTafsirs.logUserAction(getInstance().getString(R.string.analytics_category),
                    getInstance().getString(R.string.analytics_open_player));
        }
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();

    }

    /**
     * Must run after showQuickActionMenu has looked up the eight item views, or the button fields
     * are still null. Every listener first calls quickActionMenu.a() and then runs its own action
     * for the ayah under highlightX and highlightY.
     */
    private void setupQuickActionListeners() {
        asbabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quickActionMenu.a();
                dataManager.highlightTouchedAyah();
            }
        });
        tafsirButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quickActionMenu.a();
                GreatTafsirs.logUserAction(getString(R.string.analytics_category),
                        getString(R.string.analytics_search_tafsirs));
                dataManager.refreshPageState();
            }
        });
        meaningButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quickActionMenu.a();
                dataManager.bookmarkTouchedAyah();
            }
        });
        wordMeaningButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quickActionMenu.a();
                dataManager.refreshDisplay();
            }
        });
        listenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quickActionMenu.a();
                AyahPlayer.getInstance().playTouchedAyah();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quickActionMenu.a();
                ShareHelper.share();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quickActionMenu.a();
                showAyahSaveDialog();
            }
        });
        translationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quickActionMenu.a();
                openAyahTranslation();
            }
        });
    }

    /**
     * Runs once per onCreate. When the saved reader id is not 1 and a tafsir id above 0 is saved,
     * nothing changes. Otherwise, if the installed version code is exactly 73 and isReaderChanged
     * is false, the facade settings are restored to defaults and then marked as changed, which the
     * isReaderChanged check reads on later launches.
     */
    private void checkVersionMigration() {
        PackageManager manager = GreatTafsirs.getAppContext().getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(GreatTafsirs.getAppContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the package lookup fails, versionCode stays 0, which can never equal 73, so no
        // defaults are restored.
        int versionCode = 0;

        boolean travelSavedLastPos = false;

        if (info != null) {
            versionCode = info.versionCode;
        }

        if (dataManager.getReaderId() != 1) {
            if (dataManager.getTafsirId() > 0) {
                travelSavedLastPos = true;
            }

        }
        Log.e("GGGGGGGGGGGGGGG", travelSavedLastPos + " " + versionCode + " " + dataManager.isReaderChanged());
        if (!travelSavedLastPos) {
            if (versionCode == 73 && !dataManager.isReaderChanged()) {
                dataManager.restoreDefaults();
                dataManager.markReaderChanged();
            }
        }
    }

    /**
     * Builds resource names with three-digit zero padding and looks each up by name: page 7
     * becomes "p007" at index 6, page 45 "p045" at index 44, and page 312 "p312" at index 311.
     */
    private void loadPageDrawableIds() {
        for (int i = 1; i < pageDrawableIds.length + 1; i++) {
            if (i < 10) {
                String pageName = "p00" + i;
                int drawableId = getResources().getIdentifier(pageName, "drawable", getPackageName());
                pageDrawableIds[i - 1] = drawableId;
            } else if (i >= 10 && i <= 99) {
                String pageName = "p0" + i;
                int drawableId = getResources().getIdentifier(pageName, "drawable", getPackageName());
                pageDrawableIds[i - 1] = drawableId;
            } else if (i >= 99) {
                String pageName = "p" + i;
                int drawableId = getResources().getIdentifier(pageName, "drawable", getPackageName());
                pageDrawableIds[i - 1] = drawableId;
            }

        }
    }

    /**
     * Copies the help PDF asset into the app's data folder when it is missing. The zoom value 4.0
     * works as a marker: it is set after each copy, and an existing file is copied again whenever
     * the stored zoom differs from 4.0. Any exception is printed and the method returns normally.
     */
    private void copyHelpPdf() {

        String pdfName = getString(R.string.help_pdf);
        try {
            String rawFile = "/data/data/" + "com.lanbevex.greattafsirs" + "/" + pdfName;

            if (!DatabaseCopier.fileExists(rawFile)) {
                DatabaseCopier.copyDatabase(getApplicationContext(), pdfName, rawFile);
                dataManager.setZoom(4.0F);
            } else {
                if (dataManager.getZoom() != 4.0F) {
                    DatabaseCopier.copyDatabase(this, pdfName, rawFile);
                    dataManager.setZoom(4.0F);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the quick-action menu anchored to mainLayout and measures its placement from the
     * press position. With a layout 1800 pixels tall and a press at y 600, the value passed is
     * 1800 - 600 - 80 = 1120. The item layout is inflated again on each call, so the button fields
     * always point at the newest menu.
     */
    private void showQuickActionMenu(final float y) {
        quickActionMenu = new c.c.b.e_2(mainLayout);
        c.c.b.a_2 quickActionMenuItemsView = new c.c.b.a_2(true, c.c.b.a_2.d_2.DuangLayoutAnimation,
                (int) (mainLayout.getHeight() - y) - 80);
        View v = LayoutInflater.from(this).inflate(R.layout.custom_quick_action, null, true);
        quickActionMenuItemsView.x(v);
        quickActionMenu.b(quickActionMenuItemsView);

        // initialize items
        asbabButton = (LinearLayout) v.findViewById(R.id.quickAsbabAlnZol);
        tafsirButton = (LinearLayout) v.findViewById(R.id.quickAyahTafsir);
        meaningButton = (LinearLayout) v.findViewById(R.id.quickAyahMean);
        wordMeaningButton = (LinearLayout) v.findViewById(R.id.quickWordMean);
        listenButton = (LinearLayout) v.findViewById(R.id.quickListen);
        shareButton = (LinearLayout) v.findViewById(R.id.quickShare);
        saveButton = (LinearLayout) v.findViewById(R.id.quickSave);
        translationButton = (LinearLayout) v.findViewById(R.id.translation);

        setupQuickActionListeners();


        quickActionMenu.d();
    }


    /**
     * Finds the ayah under highlightX and highlightY on the current page and passes it to the
     * shared AyahListDialog instance along with this class name as "FromWhere". The arguments are
     * replaced before the isAdded check below.
     */
    private void showAyahSaveDialog() {
        int x = (int) MainActivityView.getInstance().highlightX;
        int y = (int) MainActivityView.getInstance().highlightY;
        int pageIndex = MainActivityView.getInstance().getCurrentPage();
        AyahXYModel ayat = dataManager.getAyahAtPoint(pageIndex, x, y);
        AyahListDialog dialog = AyahListDialog.getInstance();
        Bundle b = new Bundle();
        b.putParcelable("ayah", ayat);
        b.putString("FromWhere", MainActivityView.class.getName());
        dialog.setArguments(b);

        // Returns if a dialog is already added.
        if (dialog.isAdded())
            return;

        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * The new dialog is also kept in the public bookmarksDialog field, so other classes can reach
     * the instance that is showing.
     */
    private void showBookmarksDialog() {
        bookmarksDialog = new BookmarksDialogFragment(this);
        if (bookmarksDialog.isAdded())
            return;
        bookmarksDialog.show(getSupportFragmentManager(), "");
    }

    private void showSoraListDialog() {
        NavigationDialog dialog = NavigationDialog.getInstance(this);

        if (dialog.isAdded())
            return;

        dialog.show(getSupportFragmentManager(), "");
    }

    private void showSavedSearchDialog() {
        NavigationDialogFragment dialog = NavigationDialogFragment.newInstance("mainActivity");

        if (dialog.isAdded())
            return;

        dialog.show(getSupportFragmentManager(), "");

    }

    private void showSearchDialog() {
        SearchDialogFragment dialog = new SearchDialogFragment(getApplicationContext());

        if (dialog.isAdded())
            return;

        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Adds the language, sora number, ayah number and book id as query parameters. A book id of -1
     * means none was chosen, and TranslationBookID is then left empty.
     */
    private String buildTranslationUrl(int languageId, int soraNumber, int ayahNumber, int bookId) {
        String url = "";

        if (bookId != -1) // a translation book was chosen
            url = "http://tafsir-portal.example/GT_TranslationsPage.aspx?" +
                    "language=" + languageId +
                    "&Sorano=" + soraNumber +
                    "&Ayahno=" + ayahNumber +
                    "&TranslationBookID=" + bookId;
        else // no translation book chosen
            url = "http://tafsir-portal.example/GT_TranslationsPage.aspx?" +
                    "language=" + languageId +
                    "&Sorano=" + soraNumber +
                    "&Ayahno=" + ayahNumber +
                    "&TranslationBookID=";

        return url;
    }

    private void showSettingsDialog() {

        SettingsDialog dialog = new SettingsDialog(this);

        if (dialog.isAdded())
            return;

        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Clears keep-screen-on only when a timer has ever been started, so before the first
     * startScreenTimer call the window flags are left as they are.
     */
    private void cancelScreenTimer() {
        if (screenTimer != null) {
            screenTimer.cancel();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Finds the ayah under the last highlight point and opens TaragamActivityView with a
     * translation URL for it. Both ids come from TranslationPreferences, and a language id of -1
     * is replaced by 2.
     */
    private void openAyahTranslation() {
        final int x = (int) getInstance().highlightX;
        final int y = (int) getInstance().highlightY;
        final int pageIndex = getInstance().getCurrentPage();
        AyahXYModel ayat = AyahXYModel.getInstance().getQuranAyatTouchedPoint(pageIndex, x, y);

        int languageId = TranslationPreferences.getInstance(getInstance()).getLanguageId();
        int bookId = TranslationPreferences.getInstance(getInstance()).getBookId();

        if (languageId == -1)
            languageId = 2;

        String url = buildTranslationUrl(languageId, ayat.getSoraNo(), ayat.getAyahNo(), bookId);

        final Intent intent = new Intent(getInstance(), TaragamActivityView.class);
        Log.e("HHHHHHHHHHHHHH", url);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Keeps the screen on for screenTimeoutMs and then clears the flag so the system's own
     * screen-off timeout takes over. Any earlier timer is cancelled first, so only one countdown
     * runs.
     */
    private void startScreenTimer() {
        if (screenTimer != null) {
            screenTimer.cancel();
        }

        long remaining = screenTimeoutMs;
        Window w = getWindow();

        if (remaining > 0) {
            w.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // The countdown ticks every second but only onFinish acts; it clears keep-screen-on
            // once screenTimeoutMs have passed without another start or cancel.
            screenTimer = new CountDownTimer(screenTimeoutMs, 1 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }.start();
        } else { // Disabled
            w.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        }
    }

    /**
     * Adds the hit count and the URL-encoded source to ApiUrls.updateCounterUrl. For 5 hits from
     * "Great Tafsir Android" it appends "?NoOfHits=5&Source=Great+Tafsir+Android", since
     * URLEncoder turns spaces into '+'.
     */
    private String buildHitCounterUrl(final int noOfHits, final String requestedFrom) {
        String updateCounterUrl = ApiUrls.updateCounterUrl;
        updateCounterUrl = updateCounterUrl.concat("?NoOfHits=" + noOfHits);
        String encodedRequestedFrom = "";
        try {
            encodedRequestedFrom = URLEncoder.encode(requestedFrom, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        updateCounterUrl = updateCounterUrl.concat("&Source=" + encodedRequestedFrom);

        return updateCounterUrl;

    }

    private void checkSoraDownloads() {
        // Clear database from failed downloaded sora
        SoraDownloadStatusModel.getInstance().deleteFailedFiles();

        // The partial-download prompt is considered only when the ayah download status table
        // exists; without it, just the failed sora downloads are cleared.
        if (AyahDownloadStatusModel.getInstance().isExists()) {

            // Delete undownloaded files if exists.
            AyahDownloadStatusModel.getInstance().deleteOldFiles();
            ArrayList<AyahDownloadStatusModel> models = AyahDownloadStatusModel.getInstance().getAllSoraStatus();
            // Leftover rows lead to OldAyatConfirmDialog. An empty result or null drops the table,
            // so the next onStart finds no table and skips this block.
            if (models != null && !models.isEmpty()) {

                // Displays only if SoraDownloadDialog2 is not visible and internet is available.
                if (!SoraDownloadDialog2.getInstance(this).adapterReady && !SoraDownloadDialog2.getInstance(this).isDialogShowing()
                        && InternetChecker.getInstance().isConnected())
                    OldAyatConfirmDialog.getInstance(MainActivityView.this).show(getSupportFragmentManager(), "");
            } else { // No files found in table.
                AyahDownloadStatusModel.getInstance().dropTable();
            }
        }
    }

    /**
     * Counts unseen notifications and sets unreadCount and the list on the UI thread. This
     * runs off the UI thread, which is why the view updates are posted with runOnUiThread.
     */
    private void loadNotifications() {

        List<NotificationModel> notificationModelList = NotificationModel.getAllNotificationFromDataBase();
        final ArrayList<NotificationModel> loadedNotifications = new ArrayList<>(notificationModelList);
        int unseen = 0;

        // Counts unseen entries: with five notifications of which two have isSeen 0, the counter
        // shows "2". When every entry has been seen, it is set to "0" and hidden.
        if (loadedNotifications != null)
            for (int i = 0; i < loadedNotifications.size(); i++) {
                if (loadedNotifications.get(i).getIsSeen() == 0)
                    unseen++;
            }
        final int loadedUnreadCount = unseen;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifications = loadedNotifications;
                unreadCount = loadedUnreadCount;
                if (unreadCount > 0) {
                    notificationCounter.setVisibility(View.VISIBLE);
                    notificationCounter.setText(String.valueOf(unreadCount));
                } else {
                    notificationCounter.setText("0");
                    notificationCounter.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    public static MainActivityView getInstance() {
        Log.e("current instance", String.valueOf(instance));
        return instance;
    }

    /**
     * Converts the chosen screen-lock index from minutes to milliseconds and keeps the screen on
     * only for the part above the system timeout. With index 3 (180000 ms) and a system timeout of
     * 60000 ms, screenTimeoutMs becomes 120000, and the system then turns the screen off about
     * 60000 ms later, 3 minutes after the last touch. If the system timeout is longer,
     * screenTimeoutMs takes the system value.
     */
    private void applyScreenTimeout() {
        long systemScreenTimeoutMs = (long) Settings.System.getInt(getContentResolver(),
                Settings.System.SCREEN_OFF_TIMEOUT, 0);
        int timeoutValue = dataManager.getScreenLockIndex();
        long selectedTime = (timeoutValue * 60) * 1000;

        if (selectedTime >= systemScreenTimeoutMs)
            screenTimeoutMs = selectedTime - systemScreenTimeoutMs;
        else
            screenTimeoutMs = systemScreenTimeoutMs;

        startScreenTimer();
    }

    /**
     * Shows a notification passed in the intent, then reloads the notification list on a new
     * thread, because loadNotifications reads the database and posts only the view updates to the
     * UI thread.
     */
    private void handleIntent(Intent intent) {
        Bundle intentBundle = intent.getExtras();
        if (intentBundle != null) {
            showNotificationFromBundle(intentBundle);
        }


        new Thread(new Runnable() {
            @Override
            public void run() {

                loadNotifications();

            }
        }).start();
    }

    /**
     * Like the other touch and page accessors, this reads through getInstance(), so it returns the
     * values of the most recently created activity.
     */
    public float getTouchX() {
        return getInstance().touchX;
    }

    public ViewSession getDataHolder() {
        return viewSession;
    }

    public float getTouchY() {
        return getInstance().touchY;
    }

    /**
     * In PLAY mode playback stops, and control falls through to disable the button. In READ mode
     * the button is only disabled. In NONE mode the button pauses a playing recitation, resumes a
     * paused one that is not full-Quran, or otherwise opens PlaySoraDialog for a whole-sora choice
     * and turns read mode off. closeFooter and a page fling in NONE mode enable the button again.
     */
    public void playAllOnClick(View view) {
        if (hasPlayMode(ReadMode.PLAY)) {
            playAllButton.setBackgroundResource(R.drawable.play_all_selector);
            AyahPlayer.getInstance().stop();
            AyahPlayer.getInstance().refreshMainView();
        } else if (!hasPlayMode(ReadMode.READ)) {
            if (hasPlayMode(ReadMode.NONE)) {
                if (AyahPlayer.getInstance().isPlaying()) {
                    AyahPlayer.getInstance().pause();
                    return;
                }
                // Full-Quran pauses are skipped here because the full-Quran button resumes those;
                // each button resumes only its own kind of recitation.
                if (AyahPlayer.getInstance().isPlayStateIn(PlayerState.PAUSED) && !AyahPlayer.getInstance().isPlayModeIn(RecitationScope.FULL_QURAN)) {
                    AyahPlayer.getInstance().resume();
                    return;
                }

                PlaySoraDialog dialog = new PlaySoraDialog(this);
                Bundle bundle = new Bundle();
                bundle.putBoolean("ONESORA", false);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "");
                // Disables ayah by ayah reading mode.
                setReadModeEnabled(false);
            }
            return;
        }
        playAllButton.setEnabled(false);
    }

    public ReadMode getPlayMode() {
        return playMode;
    }

    /**
     * Converts the 0-based index to a 1-based page number, so index 0 is page 1 and index 603 is
     * page 604.
     */
    public int getCurrentPage() {
        return getInstance().pageIndex + 1;
    }

    public void savedSearchOnClick(View view) {
        showSavedSearchDialog();
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n show Saved Search Dialog");
    }

    public void searchOnClick(View view) {
        showSearchDialog();
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n show Search Dialog");
    }

    public void settingsOnClick(View view) {
        showSettingsDialog();
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n show Settings Dialog ");
    }

    /**
     * Visibility is set to GONE right after the 250 ms slide starts; fillAfter keeps the view in
     * its moved-up position once the animation ends.
     */
    public void slideToTop(View view) {
        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, -view.getHeight());
        animate.setDuration(250);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        view.setVisibility(View.GONE);
    }

    public void soraListOnClick(View view) {
        showSoraListDialog();
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n show Navigation Dialog ");
    }

    @Override
    public Object getRequestTag() {
        return pageIndex;
    }

    /**
     * Reads the facade's getFontName value once and caches it; onBackPressed writes it back
     * through setFontName.
     */
    public String getDataPath() {
        if (dataPath != null)
            return dataPath;
        else {
            dataPath = dataManager.getFontName();
            return dataPath;
        }
    }

    public int getPageIndex() {
        return getInstance().pageIndex;
    }

    /**
     * Maps a page-image x back to view pixels using the scale from renderPage. With scaleX 2.0 and
     * offsetX 0, an image x of 240 becomes 240 / 2 - 0 = 120; toPageY does the same with scaleY
     * and offsetY.
     */
    public int toPageX(float a) {
        float scale = getInstance().scaleX;
        a /= scale;
        return (int) a - getInstance().offsetX;
    }

    public int toPageY(float a) {
        float scale = getInstance().scaleY;
        a /= scale;
        return (int) a - getInstance().offsetY;
    }

    public void setTouchX(float a) {
        getInstance().touchX = a;
    }

    public void setTouchY(float a) {
        getInstance().touchY = a;
    }

    public boolean isInBackground() {
        return inBackground;
    }

    public void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }

    /**
     * True when the current mode equals any of the given modes; called with no arguments it
     * returns false.
     */
    public boolean hasPlayMode(ReadMode...modes) {
        for (ReadMode mode : modes) {
            if (getPlayMode() == mode)
                return true;
        }
        return false;
    }

    public void setPlayMode(ReadMode playMode) {
        this.playMode = playMode;
    }

    public void setPageIndex(int a) {
        getInstance().pageIndex = a;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(e.a.a.a.g_2.b(newBase));
    }

    @Override
    public void onError(c.a.a.a.h_2 errorCode, String webServiceName) {
        Log.e("error", "error" + errorCode);
    }

    /**
     * Inserts the page at flipper index 1, between the previous page at 0 and the next page at 2;
     * the hierarchy listener then makes it pageImage.
     */
    public void addCurrentPage(int a) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        ImageView iv = new ImageView(Utils.host);
        params.gravity = Gravity.CENTER;
        iv.setLayoutParams(params);
        iv.setAdjustViewBounds(true);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setImageResource(pageDrawableIds[a]);
        pageFlipper.addView(iv, 1);
    }

    /**
     * Toggles the bookmark for the current page. Removing it slides the bookmark tail up out of
     * view, and adding it slides the tail down and shows it; in both cases the button background
     * changes to the opposite action.
     */
    public void bookmarkAddRemoveOnClick(View view) {
        BookmarkModel bookmark = new BookmarkModel();
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n click add or remove bookmark");
        int curIndex = getCurrentPage();
        boolean isBookmarked = dataManager.isBookmarked(curIndex);
        bookmark.setPageNo(curIndex);
        if (isBookmarked) {
            dataManager.removeBookmark(bookmark);
            bookmarkButton.setBackgroundResource(R.drawable.bookmark_add_selector);
            slideToTop(bookmarkTail);
        } else {
            dataManager.addBookmark(bookmark);
            Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_top_to_bottom);
            slideUp.setDuration(300);
            bookmarkTail.setAnimation(slideUp);
            slideUp.start();
            bookmarkTail.setVisibility(View.VISIBLE);
            bookmarkButton.setBackgroundResource(R.drawable.bookmark_remove_selector);
        }
    }

    public void bookmarksListOnClick(View view) {
        showBookmarksDialog();
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n show Bookmarks List Dialog ");
    }

    @Override
    public void onComplete(String webServiceName) {
        Log.e("webServiceName", "webServiceName" + webServiceName);
    }

    /**
     * Adds the page after index a at flipper index 2. At the last index, 603, there is no next
     * page and the same page is used again.
     */
    public void addNextPage(int a) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        ImageView iv = new ImageView(Utils.host);
        params.gravity = Gravity.CENTER;
        iv.setLayoutParams(params);
        iv.setAdjustViewBounds(true);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setImageResource(a < 603 ? pageDrawableIds[a + 1] : pageDrawableIds[a]);
        pageFlipper.addView(iv, 2);
    }

    /**
     * Adds the page before index a at flipper index 0; at index 0 the same page is used again
     * because there is no earlier page.
     */
    public void addPreviousPage(int a) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        ImageView iv = new ImageView(Utils.host);
        params.gravity = Gravity.CENTER;
        iv.setLayoutParams(params);
        iv.setAdjustViewBounds(true);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setImageResource(a > 0 ? pageDrawableIds[a - 1] : pageDrawableIds[a]);
        pageFlipper.addView(iv, 0);
    }

    /**
     * The bookmark lookup and view changes run in the block posted to the UI thread; the worker
     * thread only prepares a Looper and posts that block.
     */
    public void updateBookmarkButton() {
        new Thread(new Runnable() {

            @Override
            public void run() {

                Looper.prepare();

                Utils.host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (dataManager.isBookmarked(getCurrentPage())) {
                            bookmarkTail.setVisibility(View.VISIBLE);
                            bookmarkTail.clearAnimation();
                            bookmarkButton.setBackgroundResource(R.drawable.bookmark_remove_selector);
                        } else {
                            bookmarkTail.setVisibility(View.INVISIBLE);
                            bookmarkTail.clearAnimation();
                            bookmarkButton.setBackgroundResource(R.drawable.bookmark_add_selector);
                        }
                    }
                });


            }
        }).start();

    }

    @Override
    public void onSuccess(JSONArray webServiceName, String Data) {
        Log.e("JSONArray", "JSONArray" + webServiceName);
    }

    /**
     * Rebuilds the three-page window around pageNum: previous, current and next go to indexes 0, 1
     * and 2, pushing older children to index 3 and above. removeExtraPages then drops those, and
     * renderPage refreshes the scale values for the new page.
     */
    public void showPage(int pageNum) {
        addPreviousPage(pageNum);
        addCurrentPage(pageNum);
        addNextPage(pageNum);
        pageFlipper.setDisplayedChild(1);
        removeExtraPages();
        pageLoader.renderPage(pageNum);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Called from the page-number watcher, toggleFullScreen and onResume, so the sora and part
     * header images follow every page change as well as every layout change.
     */
    public void updateBackground() {
        updatePageImages();
        if (!fullScreen) {
            mainLayout.setBackgroundResource(R.drawable.quran_background_withborder);
        } else {
            mainLayout.setBackgroundResource(android.R.color.white);
        }
    }

    /**
     * Stops the playback notification service and cancels every notification posted by the app,
     * including the playback one.
     */
    public void stopPlayService() {
        Intent notificationIntent = new Intent(getInstance(), PlayNotificationService.class);
        stopService(notificationIntent);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    /**
     * An "InsertLog" reply deletes the stored log row whose ID it returns and empties the
     * "LogFile" preferences, so that saved crash text is not sent again. Any other reply carrying
     * CounterUpdate "1" clears all of "MyPrefs", which resets noOFHits, so the next hit sends
     * NoOfHits=1. It also removes time_firstlaunch, so the next onResume sends a hit at once.
     */
    @Override
    public void onJsonSuccess(JSONObject webServiceName, String webservice) {
        Log.e("JSONObject", "JSONObject" + webServiceName);

        if (webservice.compareTo("InsertLog") == 0) {
            try {
                LogModel.getInstance().deleteLog(webServiceName.getInt("ID"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("InsertLog", "InsertLog" + webServiceName);
            SharedPreferences exceptionText = getSharedPreferences("LogFile", Context.MODE_PRIVATE);
            exceptionText.edit().clear().commit();
        } else {
            String x = webServiceName.optString("CounterUpdate");

            if (x.equalsIgnoreCase("1")) {
                prefs.edit().remove("time_firstlaunch").commit();
                prefs.edit().clear().commit();
                Log.e("CounterUpdateFlag", "CounterUpdateFlag" + x);
            }
        }
    }

    /**
     * Stops playback, unregisters from EventBus, stops the playback service and then ends the
     * process with System.exit(0).
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
        Log.d("Life Cycle", "onDestroy");
        isActive = false;
        AyahPlayer.getInstance().stop();
        isResumed = false;
        EventBus.getDefault().unregister(this);
        stopPlayService();
        System.exit(0);
    }

    @Subscribe
    public void onEvent(DownloadErrorEvent event) {
        Log.d("WebServiceError", "Service Name:" + event.getServiceName() + " Message:" + event.getMessage());
    }

    /**
     * Ayah download events posted on EventBus are handed to the AyahDownloadManager created in
     * onCreate.
     */
    @Subscribe
    public void onEvent(AyahDownloadModel model) {
        downloadHandler.handleDownloadEvent(model);
    }

    /**
     * A new notification reloads the full list; the count is reset first and then recomputed from
     * the database by loadNotifications.
     */
    @Subscribe
    public void onEvent(NotificationModel model) {
        unreadCount = 0;
        loadNotifications();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        unreadCount = 0;
        handleIntent(intent);
        Log.e("Life Cycle", "recieve new intent");
    }

    /**
     * If audio is playing while the screen goes away, the notification service is started with the
     * play-pause action so playback can still be controlled. The pause time is saved as
     * time_firstlaunch, which onResume uses to decide whether to send a hit.
     */
    @Override
    public void onPause() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
        Log.d("Life Cycle", "onPause");
        super.onPause();
        if (AyahPlayer.getInstance().isPlayStateIn(PlayerState.PLAYING)) {
            // Show an intent to start Service.
            Intent notificationIntent = new Intent(getInstance(), PlayNotificationService.class);
            notificationIntent.setAction("action_notification_play_pause");
            startService(notificationIntent);
        }
        setInBackground(true);
        isResumed = false;
        cancelScreenTimer();
        SharedPreferences.Editor timer = prefs.edit();
        firstLaunchTime = System.currentTimeMillis();
        timer.putLong("time_firstlaunch", firstLaunchTime);
        timer.commit();

    }

    /**
     * initViews runs again here, so the page saved in onCreate is the one shown. The playback
     * service is stopped because the screen now has its own controls, and if audio is still
     * playing the controls and the highlight of the current ayah are restored.
     */
    @Override
    public void onResume() {
        Log.d("Life Cycle", "onResume");
        super.onResume();
        initViews();
        pageNumberView.setText("" + Utils.toArabicDigits(getCurrentPage()));
        isActive = true;
        isResumed = true;
        updateBackground();
        startScreenTimer();
        setInBackground(false);
        stopPlayService();
        // Time since the last pause: ten minutes or more away sends a hit. A missing stored time
        // reads as 0, which always counts.
        long differencceTimes = (System.currentTimeMillis() - prefs.getLong("time_firstlaunch", 0L));
        long differencceTimesseconds = differencceTimes / 1000;
        int minutes = (int) (differencceTimesseconds / 60);
        int seconds = (int) (differencceTimesseconds % 60);
        Log.e("DEfrence Time", "= " + differencceTimes + "  DEfrence minutes " + minutes + "DEfrence seconds + " + seconds);
        Log.e("sharedpreferences Time", prefs.getLong("time_firstlaunch", 0L) + "");
        // Returning after 12 minutes 30 seconds gives 750000 ms, 750 seconds and 12 minutes, so
        // noOFHits is increased and the new total is sent as a "SaveCounter" request.
        if (prefs.getLong("time_firstlaunch", 0L) <= 0 || minutes >= 10) {
            SharedPreferences.Editor hits = prefs.edit();
            hits.putInt("noOFHits", prefs.getInt("noOFHits", 0) + 1);
            hits.apply();
            WebServiceClient.getInstance().request(this, buildHitCounterUrl(prefs.getInt("noOFHits", 0), "Great Tafsir Android"), "SaveCounter");
        }

        if (AyahPlayer.getInstance().isPlayStateIn(PlayerState.PLAYING)) {
            AyahPlayer.getInstance().updateControls();
            highlightPlayingAyah(AyahPlayer.getInstance().currentAyah);
        }

    }


    /**
     * Registers with EventBus at most once. On the first start inBackground is false, so
     * AyahDatabaseLoader is initialized. After onPause it is true, so a return from the background
     * skips that step, and it is cleared at the end of this method.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (!inBackground)
            AyahDatabaseLoader.initialize(this);

        new ScriptUpdater().requestScripts();

        // Runs on every start, so failed or partial sora downloads are cleaned up and the resume
        // prompt can appear each time the screen comes back.
        checkSoraDownloads();

        setInBackground(false);
    }

    /**
     * Used for curlContainer: a press stops the keep-screen-on timer and a release starts it
     * again. Returning true consumes the events.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            cancelScreenTimer();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            startScreenTimer();
        }
        return true;
    }

    /**
     * Touches that reach the activity without being consumed by a view also go to the same gesture
     * detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Saves the cached getDataPath value first. In full screen, back only leaves full screen;
     * otherwise a popup over the footer offers minimize, which sends the task to the background,
     * or exit, which stops playback, finishes the activity and stops the playback service.
     */
    @Override
    public void onBackPressed() {

        dataManager.setFontName(getDataPath());

        if (fullScreen) {
            toggleFullScreen();
        } else {
            //Creating the instance of PopupMenu
            PopupMenu popup = new PopupMenu(MainActivityView.this, footerBar);

            //Inflating the Popup using xml file
            popup.getMenuInflater().inflate(R.menu.exit_poupup_menu, popup.getMenu());

            //registering popup with OnMenuItemClickListener
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.minimize:
                            moveTaskToBack(true);
                            ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n minimize App");
                            break;
                        case R.id.exit:
                            ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n exit App");
                            Log.e("CATCH_Senario", ApiUrls.splashActivityName);
                            AyahPlayer.getInstance().stop();
                            MainActivityView.getInstance().finish();
                            stopPlayService();
                            break;
                    }
                    return false;
                }
            });

            popup.show();

        }
    }

    /**
     * The order matters: instance is set before initViews, because the listeners and page helpers
     * reach the activity through getInstance(). dataManager is assigned only after initViews, so
     * nothing in that first initViews call may use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("Life Cycle", "onCreate");
        super.onCreate(savedInstanceState);
        // Portrait orientation from the sensor is requested only below API 26.
        if (Build.VERSION.SDK_INT < 26)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("\u062c\u0627\u0631\u064a \u0627\u0644\u062a\u062d\u0645\u064a\u0644");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main);
        instance = this;
        gestureDetector = new GestureDetector(this, new PageGestureHandler());
        gestureDetector.setIsLongpressEnabled(true);

        downloadHandler = new AyahDownloadManager();
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n MAinActivityView OnCreate ");
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences exceptionText = getSharedPreferences("LogFile", Context.MODE_PRIVATE);
        // Text saved under "CATCHSENARIO" is stored as a LogModel row, and then every stored row
        // is sent as an "InsertLog" request with its id. Rows are deleted only by onJsonSuccess
        // when a request succeeds, so rows whose request fails stay in the table.
        if (exceptionText != null && (exceptionText.getString("CATCHSENARIO", "") != null && !(exceptionText.getString("CATCHSENARIO", "").isEmpty()))) {
            Log.i("CATCH_Senario", exceptionText.getString("CATCHSENARIO", ""));
            String deviceName = Build.MODEL;
            String osVersion = "Manufacturer " + android.os.Build.MANUFACTURER + " \n" +
                    " Version " + Build.VERSION.SDK_INT + " \n" +
                    " VersionRelease " + Build.VERSION.RELEASE;
            String catchString = exceptionText.getString("CATCHSENARIO", "");

            LogModel logModel_savedLog = LogModel.getInstance();
            logModel_savedLog.setLogString(catchString);
            LogModel.getInstance().saveALog(logModel_savedLog);
            Log.e("DATABASE LOG MODEL", LogModel.getAllLogsFromDataBase().toString());
            for (int i = 0; i < LogModel.getAllLogsFromDataBase().size(); i++) {
                WebServiceClient.getInstance().requestWithId(this,
                        GreatTafsirs.buildErrorLogUrl(deviceName, osVersion,
                                ((LogModel) LogModel.getAllLogsFromDataBase().get(i)).getLogString(), ""),
                        "InsertLog", ((LogModel) LogModel.getAllLogsFromDataBase().get(i)).getId());
            }

        }

        // Clear flags to implement timeout
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        initViews();
        handleIntent(getIntent());

        viewSession = new ViewSession();
        dataManager = ApplicationFacade.getInstance();

        // A reader id of 0 or below is treated as unset and replaced by 1 before lastVersion
        // copies it.
        if (dataManager.getReaderId() <= 0)
            dataManager.setReaderId(1);


        lastVersion = dataManager.getReaderId();
        ayahHighlights = new ArrayList<>();

        // The saved page index is restored here, after initViews has already shown index 0; the
        // initViews call in onResume then shows the restored page.
        pageIndex = dataManager.getFontSize();

        // After a configuration change the page number is set again in Arabic digits; the worker
        // thread only posts the update to the UI thread.
        if (savedInstanceState != null && pageNumberView != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Looper.prepare();
                    Utils.host.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String strDigits = Utils.toArabicDigits(getCurrentPage());
                            pageNumberView.setText(strDigits);
                        }
                    });


                }
            }).start();

        }
        checkVersionMigration();

        copyHelpPdf();


        pageViews = new View[603];
        for (int i = 0; i < pageViews.length; i++) {
            pageViews[i] = new View(this);

        }
        setPageIndex(dataManager.getFontSize());

        updateBookmarkButton();
        AyahPlayer.getInstance().setTouchListener();
        quranWords = new ArrayList<>();
        // Must come after dataManager is assigned, since it reads the screen-lock index from the
        // facade and then starts the first keep-screen-on countdown.
        applyScreenTimeout();

        AppRater.getInstance().onAppLaunched(instance);


        // A scan that could list the sounds folder stores 200 under SORA_KEY. cleanOldSoundFiles
        // deletes files only while SORA_KEY reads 0.
        if (cleanOldSoundFiles(new File(getInstance().getApplicationInfo().dataDir + "/sounds/"))) {
            Log.e("MYTAG ", "Save IN Shared");
            SharedValues.getInstance(this).putInt2("SORA_KEY", 200);
        }
    }

    ArrayList<String> scannedFilePaths = new ArrayList<String>();

    /**
     * Walks the directory tree and deletes files whose path contains "/10/" when the installed
     * version code is 64 or lower and SORA_KEY reads 0. It returns false only when the given
     * directory cannot be listed (listFiles returns null); results of the nested calls are
     * ignored. scannedFilePaths keeps every file path seen across calls.
     */
    public boolean cleanOldSoundFiles(File parentDirArray) {

        File[] files = parentDirArray.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {

                if (files[i].isDirectory()) {
                    cleanOldSoundFiles(files[i]);
                } else {
                    scannedFilePaths.add(files[i].getAbsolutePath());
                    String filePath = scannedFilePaths.get(scannedFilePaths.indexOf(files[i].getAbsolutePath()));
                    int version = 0;
                    PackageManager manager = GreatTafsirs.getAppContext().getPackageManager();
                    PackageInfo info = null;
                    try {
                        info = manager.getPackageInfo(GreatTafsirs.getAppContext().getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (info != null) {
                        version = info.versionCode;
                    }

                    int savedValue = SharedValues.getInstance(this).getIntOrZero("SORA_KEY");

                    Log.e("MYTAG ", filePath);
                    // The version code is 0 when the package lookup fails, which also meets the
                    // "64 or lower" condition.
                    if (filePath.contains("/10/") && version <= 64 && savedValue == 0) {
                        File d = new File(filePath);
                        d.delete();
                        Log.e("MYTAG", "File Deleted Successfully");
                    }


                }
            }

        } else {
            Log.e("MYTAG ", " list is null ");
            return false;
        }

        return true;
    }

    /**
     * Slides the footer controls out, removes highlights and the cached ayah list, sets the mode
     * back to NONE and enables the play-all button. The playlist is cleared before stop so the
     * player has nothing left to continue with.
     */
    public void closeFooter() {
        SlideAnimations.transitionViews(footerControls, toggleFooterIcon);
        getInstance().highlightView.clearHighlights();
        getInstance().highlightView.invalidate();
        dataManager.clearCachedAyahList();
        setPlayMode(ReadMode.NONE);
        playAllButton.setEnabled(true);
        if (AyahPlayer.getInstance().playlist != null)
            AyahPlayer.getInstance().playlist.clear();
        AyahPlayer.getInstance().stop();
    }

    /**
     * Slides the footer controls out when they are visible and in when they are not, judged by
     * their visibility at the moment of the tap.
     */
    public void toggleFooter() {
        Animator anim = footerControls.getVisibility() == View.VISIBLE ? SlideAnimations.slideOutRight(footerControls) : SlideAnimations.slideInRight(footerControls);
        anim.start();

    }

    public void updatePlayNotification(int soraNo, int ayahNo) {
        if (playService != null)
            playService.updateNotification(soraNo, ayahNo);
    }

    // Highlights the touched ayah on the current page and returns the top of its first line.
    public int highlightAyat(boolean needsCounter) {

        // renderPage runs first because it recomputes highlightX and highlightY from the last
        // recorded touch; without it the lookup below would use the point of an earlier touch.
        pageLoader.renderPage(getPageIndex());

        MainActivityView.getInstance().highlightView.clearHighlights();
        MainActivityView.getInstance().highlightView.invalidate();

        int startPos = 0;

        // With false this only re-renders and clears the highlights, returning 0. With true each
        // ayah part at the touched point gets a rectangle, and the return value is the top of the
        // first part mapped back through toPageY.
        if (needsCounter) {
            ArrayList<AyahXYModel> ayahs = dataManager.getAyahsAtPoint(getCurrentPage(),
                    (int) MainActivityView.getInstance().highlightX, (int) MainActivityView.getInstance().highlightY);

            startPos = ayahs.size() > 0 ? MainActivityView.getInstance().toPageY((float) ayahs.get(0).getY1()) : 0;
            for (AyahXYModel ayah : ayahs) {
                if (ayah != null) {
                    HighlightRect ayaTohighlightRect = new HighlightRect();
                    ayaTohighlightRect.setLeft(MainActivityView.getInstance().toPageX((float) ayah.getX1()));
                    ayaTohighlightRect.setTop(MainActivityView.getInstance().toPageY((float) ayah.getY1()));
                    ayaTohighlightRect.setRight(MainActivityView.getInstance().toPageX((float) ayah.getX2()));
                    ayaTohighlightRect.setBottom(MainActivityView.getInstance().toPageY((float) ayah.getY2()));

                    // ARGB colour whose alpha byte 0x33 gives about 20% opacity, so the text stays
                    // readable under the highlight.
                    ayaTohighlightRect.setColor(0x33339966);
                    ayaTohighlightRect.setVisible(needsCounter);
                    MainActivityView.getInstance().highlightView.addHighlight(ayaTohighlightRect);
                    MainActivityView.getInstance().highlightView.invalidate();
                    hasHighlights = true;

                } else {
                    hasHighlights = false;
                    MainActivityView.getInstance().highlightView.clearHighlights();
                    MainActivityView.getInstance().highlightView.invalidate();
                }
            }
        }
        return startPos;

    }

    /**
     * Expects notifications to be loaded and the index to be within the list. The counter is
     * lowered only for an entry that was unseen, so a repeated call for the same entry does not
     * count twice; at 0 the counter is hidden. The change is not saved here.
     */
    public void markNotificationSeen(int notificationIndex) {
        NotificationModel notification = notifications.get(notificationIndex);
        if (notification.getIsSeen() == 0) {
            notification.setIsSeen(1);
            notifications.set(notificationIndex, notification);
            unreadCount -= 1;
            if (unreadCount > 0) {
                notificationCounter.setVisibility(View.VISIBLE);
                notificationCounter.setText(String.valueOf(unreadCount));
            } else {
                notificationCounter.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Draws rectangles for every part of the given ayah. currentPage is read before any goToPage
     * call, so when the ayah lies on another page this call turns to that page but draws nothing;
     * rectangles appear only if the ayah was already on the page shown when the method was
     * entered.
     */
    public void drawAyahHighlight(AyahXYModel ayah) {

        MainActivityView.getInstance().highlightView.clearHighlights();
        MainActivityView.getInstance().highlightView.invalidate();
        int currentPage = MainActivityView.getInstance().getCurrentPage();
        Log.e("DROW", "currentPage number" + currentPage);
        if (ayah.getPageNo() != currentPage) {
            Log.e("DROW", "go to page" + ayah.getPageNo());
            goToPage(ayah.getPageNo());
        }
        if (ayah.getPageNo() == currentPage) {
            Log.e("DROW", "drow react" + ayah.getPageNo());
            pageLoader.renderPage(getPageIndex());
            ArrayList<AyahXYModel> ayahs = AyahXYModel.getInstance().getQuranFullAyahByAyahNo(ayah.getSoraNo(), ayah.getAyahNo());
            Log.e("DROW", "drow react" + ayahs.size());
            for (AyahXYModel RTFContent : ayahs) {
                if (RTFContent != null) {
                    HighlightRect ayaTohighlightRect = new HighlightRect();
                    ayaTohighlightRect.setLeft(MainActivityView.getInstance().toPageX((float) RTFContent.getX1()));
                    ayaTohighlightRect.setTop(MainActivityView.getInstance().toPageY((float) RTFContent.getY1()));
                    ayaTohighlightRect.setRight(MainActivityView.getInstance().toPageX((float) RTFContent.getX2()));
                    ayaTohighlightRect.setBottom(MainActivityView.getInstance().toPageY((float) RTFContent.getY2()));

                    ayaTohighlightRect.setColor(0x33339966);
                    ayaTohighlightRect.setVisible(true);
                    MainActivityView.getInstance().highlightView.addHighlight(ayaTohighlightRect);
                    MainActivityView.getInstance().highlightView.invalidate();

                }
            }
        } else
            Log.e("DROW", "drow nothing");

    }

    /**
     * Takes the first sora listed for the current page and the part number of the page, and shows
     * the drawables named after them; sora 3 and part 1, for example, select "sora3" and "joza1".
     * A name with no drawable gives resource id 0.
     */
    public void updatePageImages() {
        int currentPageNumber = getCurrentPage();

        int soraNo = ((PageSoraModel) dataManager.getPageSoras(currentPageNumber).get(0)).getSoraNo();
        int partNumber = dataManager.getPart(currentPageNumber).getPartNo();

        String sora = "sora" + soraNo;
        int soraNameImageResourceId = getResources().getIdentifier(sora,
                "drawable", getPackageName());
        soraNameImage.setImageResource(soraNameImageResourceId);

        String jozaa = "joza" + partNumber;
        int partNameImageResourceId = getResources().getIdentifier(jozaa,
                "drawable", getPackageName());
        partNameImage.setImageResource(partNameImageResourceId);

    }

    /**
     * Called for each ayah the player moves to. Drawing is posted to the UI thread and skipped
     * once the player is stopped or finished. While the activity is in the background the playback
     * notification is updated with the sora and ayah instead.
     */
    public void highlightPlayingAyah(final AyahXYModel currentAyah) {

        Log.e("Highlights", "updatePlayingAyah");

        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                if (!AyahPlayer.getInstance().isPlayStateIn(PlayerState.STOPPED, PlayerState.FINISHED)) {
                    Log.e("Highlights", "PlayStatus.STOPPED");
                    drawAyahHighlight(currentAyah);
                } else
                    Log.e("Highlights", "PlayStatus.NOT");
            }
        });
        if (MainActivityView.getInstance().isInBackground()) {
            updatePlayNotification(currentAyah.getSoraNo(), currentAyah.getAyahNo());
        }

    }

    /**
     * Decodes page bitmaps and records how the decoded page maps onto the flipper's current view.
     * The resource ids use the same padded names as loadPageDrawableIds.
     */
    public class PageBitmapLoader {

        private int[] pageResIds;

        private PageBitmapLoader() {
            pageResIds = new int[604];
            for (int i = 1; i < pageResIds.length + 1; i++) {
                if (i < 10) {
                    String pageName = "p00" + i;
                    int drawableId = getResources().getIdentifier(pageName, "drawable", getPackageName());
                    pageResIds[i - 1] = drawableId;
                } else if (i >= 10 && i <= 99) {
                    String pageName = "p0" + i;
                    int drawableId = getResources().getIdentifier(pageName, "drawable", getPackageName());
                    pageResIds[i - 1] = drawableId;
                } else if (i >= 99) {
                    String pageName = "p" + i;
                    int drawableId = getResources().getIdentifier(pageName, "drawable", getPackageName());
                    pageResIds[i - 1] = drawableId;
                }

            }

        }

        /**
         * Decodes the page at pageIndex, sizes it to the flipper's current view and updates
         * scaleX, scaleY, offsetX, offsetY, highlightX and highlightY. The bitmap is returned but
         * is not set on any view here; the ImageViews show pages by resource id.
         */
        public Bitmap renderPage(int pageIndex) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), pageResIds[pageIndex]);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            float itemYDPI = (float) 1.0;
            // The bitmap density becomes densityDpi squared over 160: at densityDpi 480 the factor
            // is 3 and the density 1440. The drawable's intrinsic size, which the scales below
            // divide by the view size, is then the bitmap's pixel size times 480 / 1440.
            float drawImageYDPI = ((float) dm.densityDpi / 160) * itemYDPI;
            bitmap.setDensity((int) ((drawImageYDPI * dm.densityDpi)));
            Drawable page = new BitmapDrawable(getResources(), bitmap);

            // Ensure that we don't exceed the page bounds.
            boolean fit = true;
            // bw and bh end up equal to the view's width and height, so the centring terms are 0
            // and the bounds stay at (0, 0, width, height).
            Rect bounds = new Rect(0, 0, pageFlipper.getCurrentView().getWidth(), pageFlipper.getCurrentView().getHeight());
            if (fit) {
                int bw = bounds.width();
                int bh = bounds.height();
                if (fit) {
                    // Fit end-to-end (width)
                    bh = bounds.height();
                    bw = bounds.width();
                }

                bounds.right = (bounds.left += (bounds.width() - bw) / 2) + bw;
                bounds.bottom = (bounds.top += (bounds.height() - bh) / 2) + bh;
            }

            Paint background = new Paint();
            background.setColor(0xffc0c0c0);
            page.setBounds(bounds);
            Rect b = page.getBounds();
            int h = page.getIntrinsicHeight();
            int w = page.getIntrinsicWidth();
            int bh = b.height();
            int bw = b.width();

            // Before layout the view height is 0; the guard then keeps the previous scales and
            // touch values instead of dividing by zero.
            if (bh > 0) {
                scaleY = (float) h / (float) bh;
                scaleX = (float) w / (float) bw;

                offsetX = b.left;
                offsetY = b.top;

                // The reverse of toPageX: a touch at x 120 with bounds starting at 0 and scaleX
                // 2.0 gives highlightX 240 in image pixels.
                highlightX = (getTouchX() - b.left) * scaleX;
                highlightY = (getTouchY() - b.top) * scaleY;
            }

            return bitmap;
        }
    }

    public boolean getReadModeEnabled() {
        return readModeEnabled;
    }

    public void setReadModeEnabled(boolean val) {
        readModeEnabled = val;
    }

    /**
     * Turning to the page already shown does nothing. Otherwise the index is set before the page
     * number text, so the text watcher saves the new index, and then the flipper is emptied and
     * rebuilt around it.
     */
    public void goToPage(int page) {
        if (page != getCurrentPage()) {
            int index = page - 1;
            setPageIndex(index);

            String strDigits = Utils.toArabicDigits(page);
            pageNumberView.setText(strDigits);

            pageLoader.renderPage(index);
            pageFlipper.removeAllViews();
            showPage(getPageIndex());
        }

    }

    /**
     * Moves to the next ayah through the facade; unlike previousAyah, playback is not restarted
     * here.
     */
    public void nextAyah() {
        dataManager.nextAyah();
    }

    /**
     * In PLAY mode the facade restarts playback after moving back, so the previous ayah is
     * recited.
     */
    public void previousAyah() {
        dataManager.previousAyah();
        if (hasPlayMode(ReadMode.PLAY))
            dataManager.startPlayback();


    }

    /**
     * Walks backwards from index 602 and removes every child above index 2, leaving only the
     * previous, current and next pages that showPage just inserted at 0, 1 and 2.
     */
    public void removeExtraPages() {
        for (int i = 602; i >= 0; i--) {

            View child = pageFlipper.getChildAt(i);

            if (i > 2 && child != null) {
                pageFlipper.removeViewAt(i);
            }
        }
    }

    /**
     * Posted to the UI thread, so callers on other threads, such as the player, can remove
     * highlights.
     */
    public void removeAllHighlights() {
        Log.e("Highlights", "removeAllHighlights");
        MainActivityView.this.runOnUiThread(new Runnable() {


            @Override
            public void run() {

                MainActivityView.this.highlightView.clearHighlights();
                MainActivityView.this.highlightView.invalidate();
            }
        });

    }


    /**
     * Translates gestures on the page: a double tap switches full screen, a long press selects the
     * ayah under the finger, and a fling turns the page.
     */
    class PageGestureHandler extends GestureDetector.SimpleOnGestureListener {


        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.d("press", "enter on Double Tap flipper");
            MainActivityView.this.toggleFullScreen();
            return super.onDoubleTap(e);
        }

        /**
         * Stops playback and closes the footer, then highlights the ayah under the press. The
         * quick-action menu opens at the press height only when a rectangle was added, after which
         * hasHighlights is reset and needsRefresh set so toggleFullScreen leaves
         * pageRefreshHandler open.
         */
        @Override
        public void onLongPress(MotionEvent e) {
            AyahPlayer.getInstance().stop();
            closeFooter(); // Close The Quick action menu and stop AyahPlayer if any
            int px = MainActivityView.this.highlightAyat(true);
            Log.i("OnLongPress", px + ":" + MainActivityView.getInstance().sessionCounter);
            if (hasHighlights) {
                showQuickActionMenu(e.getY());

                hasHighlights = false;
                needsRefresh = true;
            }
        }

        /**
         * A fling counts only when it covers more than 120 pixels horizontally at more than 200
         * pixels per second. A finger moving right to left lowers the index, and left to right
         * raises it.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Log.d("press", "enter on touch flipper");
            try {
                if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
                    Log.d("press", "enter flipper right to left swipe");
                    // At index 0 a right-to-left fling is refused and returns false, so the index
                    // never goes below 0.
                    if (pageIndex > 0) {
                        if (pageRefreshHandler != null) {
                            highlightAyat(false);
                            pageRefreshHandler.dismiss();
                        }

                        // The Next screen will come in form Left and current Screen will go OUT from Right
                        pageFlipper.setInAnimation(AnimationUtils.loadAnimation(MainActivityView.this, R.anim.left_in));
                        pageFlipper.setOutAnimation(AnimationUtils.loadAnimation(MainActivityView.this, R.anim.left_out));
                        pageFlipper.getInAnimation().setAnimationListener(flipAnimationListener);
                        // The index changes before the page number text so the text watcher saves
                        // and displays the new page. Playback then stops, and in NONE mode the
                        // play-all button is enabled again.
                        setPageIndex(pageIndex - 1);
                        String strDigits = Utils.toArabicDigits(getCurrentPage());
                        pageFlipper.showPrevious();
                        showPage(getPageIndex());
                        pageNumberView.setText(strDigits);
                        if (AyahPlayer.getInstance() != null) {
                            AyahPlayer.getInstance().stop();
                            if (hasPlayMode(ReadMode.NONE)) {
                                playAllButton.setEnabled(true);
                            }
                        }
                        return true;
                    }
                    return false;
                }
                if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {
                    Log.d("press", "enter flipper left to right swipe");
                    // At index 603, page 604, a left-to-right fling is refused, so the index never
                    // passes the last entry of pageDrawableIds.
                    if (pageIndex < 603) {
                        if (pageRefreshHandler != null) {
                            highlightAyat(false);
                            pageRefreshHandler.dismiss();
                        }

                        // The Next screen will come in form Right and current Screen will go OUT from Left
                        pageFlipper.setInAnimation(AnimationUtils.loadAnimation(MainActivityView.this, R.anim.right_in));
                        pageFlipper.setOutAnimation(AnimationUtils.loadAnimation(MainActivityView.this, R.anim.right_out));
                        pageFlipper.getInAnimation().setAnimationListener(flipAnimationListener);
                        setPageIndex(pageIndex + 1);
                        String strDigits = Utils.toArabicDigits(getCurrentPage());
                        pageFlipper.showNext();
                        showPage(getPageIndex());
                        pageNumberView.setText(strDigits);
                        if (AyahPlayer.getInstance() != null) {
                            AyahPlayer.getInstance().stop();
                            if (hasPlayMode(ReadMode.NONE)) {
                                playAllButton.setEnabled(true);
                            }

                        }
                        return true;
                    }
                    return false;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return false;
        }
    }

}
