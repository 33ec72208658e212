/*
 * Runs as a service that places a small, translucent overlay window with one "X" button on top of
 * other apps, and lets the user drag that window with a finger. onCreate builds the layout,
 * attaches it through the WindowManager and adds the touch listener that moves it. Pressing the
 * button removes the overlay and stops the service. The remaining helpers show or hide a media
 * controller and an action bar on a timer, and they work out navigation bar insets and orientation
 * from display metrics. Those helpers need mediaController, actionBar and decorView to be set
 * before they are called.
 */
package com.video.tubeplayerorg.Floating;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.video.tubeplayerorg.player.PlayVideoActivity;

public class FloaterService
        extends Service
{



    public static final String VIDEO_URL = "video_url";
    public static final String START_POSITION = "start_position";
    private static final String POSITION = "position";
    public static final String VIDEO_TITLE = "video_title";
    public static final String STREAM_URL = "stream_url";
    private static final String TAG = PlayVideoActivity.class.toString();
    /**
     * Milliseconds the UI stays visible after showUi before the delayed check may hide it.
     */
    private static final long HIDING_DELAY = 3000;
    /**
     * Static time of the latest showUi call. A pending hide fires only if no newer showUi has
     * happened within HIDING_DELAY.
     */
    private static long lastUiShowTime;
    private String videoUrl = "";
    private int position;
    private VideoView videoView;
    private ProgressBar progressBar;
    private ActionBar actionBar;
    private MediaController mediaController;
    private boolean uiIsHidden;
    private View decorView;
    private boolean isLandscape = true;
    /**
     * Chooses which margin branch adjustMediaControlMetrics uses.
     */
    private boolean hasSoftKeys;
    private WindowManager wm;
    private LinearLayout ll;
    private Button btn_stop;

    @Nullable
    @Override
    public IBinder onBind(Intent intent)
    {
        // Binding is not supported, so the service is driven through start requests.
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        // Kept in a field because the click listener, the touch listener and the metrics helpers
        // all reuse it.
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        ll = new LinearLayout(this);


        btn_stop = new Button(this);
        // These sizes are raw pixels, not dp, so the button's physical size changes with screen
        // density.
        ViewGroup.LayoutParams btnParams = new ViewGroup.LayoutParams(36,36);

        btn_stop.setText("X");
        btn_stop.setLayoutParams(btnParams);
        btn_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The overlay has to be removed from the window manager before stopping, or the
                // window would stay on screen after the service ends.
                wm.removeView(ll);
                stopSelf();
            }
        });

        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(320,160);
        // An alpha of 80 out of 255 leaves the grey background mostly see-through.
        ll.setBackgroundColor(Color.argb(80,200,200,200));
        ll.setLayoutParams(llParams);

        // TYPE_PHONE draws the window above other apps. FLAG_NOT_FOCUSABLE passes key input to
        // whatever lies underneath, and TRANSLUCENT keeps the background alpha.
        final WindowManager.LayoutParams parametrs = new WindowManager.LayoutParams(320,160,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // With CENTER gravity, x and y are offsets from the screen centre, so 0,0 starts the
        // window in the middle and dragging changes these offsets.
        parametrs.x = 0;
        parametrs.y = 0;
        parametrs.gravity = Gravity.CENTER;


        ll.addView(btn_stop);
        // Adding the view to the window manager is what makes the overlay appear. The touch
        // listener below updates this same params object.
        wm.addView(ll, parametrs);

        // Drag the floating window around with the finger
        ll.setOnTouchListener(new View.OnTouchListener()
        {
            // The window offset and raw finger position captured on ACTION_DOWN serve as the
            // baseline for every following move.
            int x;
            int y;
            float touchedX;
            float touchedY;
            // Refers to the same params object that was added above, so changes here alter it
            // before updateViewLayout applies them.
            private WindowManager.LayoutParams updateParametrs = parametrs;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        x = updateParametrs.x;
                        y = updateParametrs.y;

                        touchedX = motionEvent.getRawX();
                        touchedY = motionEvent.getRawY();

                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The new offset is the offset at touch-down plus the finger's travel
                        // since then. For example, a window at x=10 with the finger down at
                        // rawX=200 that moves to rawX=260 ends up at x=10+60=70.
                        updateParametrs.x = (int) (x + (motionEvent.getRawX() - touchedX));
                        updateParametrs.y = (int) (y + (motionEvent.getRawY() - touchedY));

                        wm.updateViewLayout(ll,updateParametrs);
                        break;

                }
                // Consuming every event, ACTION_DOWN included, is needed to keep receiving the
                // MOVE events of the gesture.
                return true;
            }
        });






    }




    /**
     * Shows the bars and schedules a hide after HIDING_DELAY, and repeated calls extend the
     * visible time. Take a call at t=0 and another at t=1000. The first runnable runs at 3000,
     * sees 3000-1000=2000 and does nothing. The second runs at 4000, sees 3000 and hides.
     */
    private void showUi()
    {
        try
        {
            uiIsHidden = false;
            // The long timeout leaves hiding to the delayed runnable rather than to the
            // controller's own timer.
            mediaController.show(100000);

            actionBar.show();
            adjustMediaControlMetrics();

            // new Handler() binds to the calling thread's Looper, so showUi must run on a thread
            // that has one, such as the main thread.
            Handler handler = new Handler();
            Runnable runnable = new Runnable()
            {
                @Override
                public void run()
                {
                    if (System.currentTimeMillis() - lastUiShowTime >= HIDING_DELAY)
                    {
                        hideUi();
                    }

                }
            };
            handler.postDelayed(runnable, HIDING_DELAY);
            lastUiShowTime = System.currentTimeMillis();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Unlike showUi, this has no try block, so unset bar fields throw here. On API 17 and above it
     * also sets system UI flags that hide the status and navigation bars.
     */
    private void hideUi()
    {
        uiIsHidden = true;

        actionBar.hide();
        mediaController.hide();

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Spans the controller across the full width with 20 px margins. With soft keys, the side
     * margins grow by the nav bar width and the bottom margin by its height. For example, a height
     * difference of 96 and a width difference of 0 give margins of 20, 0, 20 and 116.
     */
    private void adjustMediaControlMetrics()
    {
        FrameLayout.LayoutParams mediaControllerLayout = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        if (!hasSoftKeys) mediaControllerLayout.setMargins(20, 0, 20, 20);
        else
        {
            int marginLeftAndRight = getNavigationBarWidth();
            int marginBottom = getNavigationBarHeight();
            mediaControllerLayout.setMargins(20 + marginLeftAndRight, 0, 20 + marginLeftAndRight, marginBottom + 20);
        }
        mediaController.setLayoutParams(mediaControllerLayout);
    }

    private boolean checkIfHasSoftKeys()
    {
        // On API 17 and above the first operand is true and short-circuits the rest. Below API 17,
        // both helpers return 50, so the result is true there as well.
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 || (getNavigationBarHeight() != 0 || getNavigationBarWidth() != 0);
    }

    /**
     * The bar height is the real display height minus the usable height. Before API 17,
     * getRealMetrics does not exist and a fixed 50 px is returned. For example, real 1920 and
     * usable 1794 give 126.
     */
    private int getNavigationBarHeight()
    {
        int heightDiff = 50;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            Display d = wm.getDefaultDisplay();

            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            d.getRealMetrics(realDisplayMetrics);

            int realHeight = realDisplayMetrics.heightPixels;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            d.getMetrics(displayMetrics);

            int displayHeight = displayMetrics.heightPixels;
            heightDiff = realHeight - displayHeight;
        }
        return heightDiff;
    }

    /**
     * Works the same way for width. In a landscape layout with a side bar, real 1920 and usable
     * 1794 give 126.
     */
    private int getNavigationBarWidth()
    {
        int widthDiff = 50;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            Display d = wm.getDefaultDisplay();

            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            d.getRealMetrics(realDisplayMetrics);

            int realWidth = realDisplayMetrics.widthPixels;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            d.getMetrics(displayMetrics);

            int displayWidth = displayMetrics.widthPixels;
            widthDiff = realWidth - displayWidth;
        }
        return widthDiff;
    }

    private boolean checkIfLandscape()
    {
        DisplayMetrics dm = new DisplayMetrics();
        Display d = wm.getDefaultDisplay();
        d.getMetrics(dm);
        // Landscape only when the usable width exceeds the height, so a square display counts as
        // portrait.
        return dm.heightPixels < dm.widthPixels;
    }


}
