/*
 * Plays a numbered set of twenty audio tracks one at a time, with each track's title, a local HTML
 * page in a web view, a seek bar and elapsed and total time labels. onCreate reads the starting
 * track number from the intent and calls putarLagu. putarLagu tears down the current player
 * through stopPlaying, loads the resource, title and page for suara, starts playback and schedules
 * a one-second ticker. The ticker refreshes the bar and labels and calls nextLagu near a track's
 * end, while the previous and next buttons step suara with wrap-around between 1 and jumlahlagu. A
 * banner ad is requested in onCreate and made visible only once it loads.
 */
package com.talvevex.BackingTrack;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.talvevex.BackingTrack.Utils.GDPR;

public class DetailHijaiyahActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Filled from the intent's EXTRA_JUDUL; because it is static, one value is shared by every
     * instance of this screen.
     */
    public static String judul;

    @BindView(R.id.imageButton)  ImageButton imageButton;
    @BindView(R.id.txt_nama_huruf)    TextView txt_nama_huruf;
    @BindView(R.id.txtDurasi)         TextView txtDurasi;
    @BindView(R.id.txtCurrentDurasi)  TextView txtCurrentDurasi;
    @BindView(R.id.seekBar)           SeekBar sb;
    @BindView(R.id.weblirik)          WebView wv;
    @BindView(R.id.btn_prev)          ImageButton btn_prev;
    @BindView(R.id.btn_next)          ImageButton btn_next;

    /**
     * Current track number; putarLagu only matches values 1 through 20.
     */
    int suara;

    /**
     * Null whenever no track is loaded; stopPlaying resets it, and the ticker and seek listener
     * check it before use.
     */
    private MediaPlayer mPlayer;
    private Handler mHandler;
    /**
     * The repeating once-a-second ticker built by initializeSeekBar; stopPlaying needs this
     * reference to cancel it.
     */
    private Runnable mRunnable;

    private AdView adView;
    /**
     * When false, loadBannerAd only logs and leaves adView untouched.
     */
    boolean ENABLE_ADMOB_BANNER_ADS = true;

    /**
     * Upper bound for wrap-around in onClick and nextLagu; it matches the twenty branches in
     * putarLagu.
     */
    int jumlahlagu=20;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_detail_hijaiyah);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        // The toolbar arrow releases the player before closing, the same as onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { stopPlaying(); finish(); }});

        loadBannerAd();

        Intent intent = getIntent();
        judul = intent.getStringExtra("EXTRA_JUDUL");
        // Falls back to 0 when the intent carries no EXTRA_SUARA.
        suara = intent.getIntExtra("EXTRA_SUARA",0);

        txt_nama_huruf.setText(judul);

        // Created before putarLagu runs, because initializeSeekBar posts the ticker on this
        // handler; built in onCreate, it runs its tasks on the main thread.
        mHandler = new Handler();

        imageButton.setOnClickListener(this);
        // Shows the pause icon from the start because putarLagu begins playback right away.
        imageButton.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);


        btn_prev.setOnClickListener(this);
        btn_next.setOnClickListener(this);

        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The bar counts whole seconds, so progress is scaled to milliseconds, e.g. progress
            // 75 seeks to 75000 ms; the fromUser check stops the ticker's own setProgress calls
            // from seeking.
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { if(mPlayer != null && fromUser){mPlayer.seekTo(progress * 1000);}}
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        putarLagu();

    }

    @Override
    public void onClick(View v) {
        if (v == imageButton) {
            // The icon shows the action the next tap performs: pause while playing, play while
            // paused.
            if (mPlayer.isPlaying()) { if (mPlayer != null) { mPlayer.pause();imageButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);}
            } else { if (mPlayer != null) { mPlayer.start(); imageButton.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);}
            }
        } else if (v == btn_prev) {
            // putarLagu always starts the new track, so a paused player's play icon is switched
            // back to pause first.
            if (!mPlayer.isPlaying()) {imageButton.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);}

            // Wraps from the first track to the last, e.g. suara 1 becomes 20; otherwise steps
            // down, e.g. 7 becomes 6.
            if (suara<=1) { suara=jumlahlagu; putarLagu();
            }
            else if(suara>1 && suara<=jumlahlagu){ suara--; putarLagu();}
        }else if (v == btn_next) {
            if (!mPlayer.isPlaying()) {imageButton.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);}

            // Wraps from the last track to the first, e.g. suara 20 becomes 1; otherwise steps up.
            if (suara>=jumlahlagu) { suara=1;putarLagu();
            }
            else if(suara>=1 && suara<jumlahlagu){ suara++; putarLagu();}
        }
    }

    private void putarLagu(){
        // Releasing the old player and cancelling its ticker first keeps two tracks from playing
        // at once.
        stopPlaying();

        // Each branch pairs one number with its raw audio, its title and the asset page of the
        // same number; the branches are not in numeric order, but every value from 1 to 20 has
        // exactly one.
        if (suara==1) {  mPlayer = MediaPlayer.create(this, R.raw.berdaya);txt_nama_huruf.setText("1.TAK BERDAYA ");wv.loadUrl("file:///android_asset/lelelmusik1.html");
        }
        else if (suara==2) {   mPlayer = MediaPlayer.create(this, R.raw.birunya);txt_nama_huruf.setText("2.BIRUNYA CINTA ");wv.loadUrl("file:///android_asset/lelelmusik2.html");
        }
        else if (suara==3) {   mPlayer = MediaPlayer.create(this, R.raw.bukan);txt_nama_huruf.setText("3.BUKAN YANG PERTAMA");wv.loadUrl("file:///android_asset/lelelmusik3.html");
        }
        else if (suara==4) {   mPlayer = MediaPlayer.create(this, R.raw.cincin);txt_nama_huruf.setText("4.CINCIN PUTIH ");wv.loadUrl("file:///android_asset/lelelmusik4.html");
        }
        else if (suara==5) {   mPlayer = MediaPlayer.create(this, R.raw.cinta);txt_nama_huruf.setText("5.CINTA DAN DI LEMA ");wv.loadUrl("file:///android_asset/lelelmusik5.html");
        }
        else if (suara==7) {   mPlayer = MediaPlayer.create(this, R.raw.egois);txt_nama_huruf.setText("7.EGOIS ");wv.loadUrl("file:///android_asset/lelelmusik7.html");
        }
        else if (suara==8) {   mPlayer = MediaPlayer.create(this, R.raw.gerimis);txt_nama_huruf.setText("8.GERIMIS MELANDA HATI ");wv.loadUrl("file:///android_asset/lelelmusik8.html");
        }
        else if (suara==9) {   mPlayer = MediaPlayer.create(this, R.raw.ilalang);txt_nama_huruf.setText("9.ILALANG");wv.loadUrl("file:///android_asset/lelelmusik9.html");
        }
        else if (suara==10) {   mPlayer = MediaPlayer.create(this, R.raw.judi);txt_nama_huruf.setText("10.JUDI RHOMA IRAMA ");wv.loadUrl("file:///android_asset/lelelmusik10.html");
        }
        else if (suara==11) {   mPlayer = MediaPlayer.create(this, R.raw.juragan);txt_nama_huruf.setText("11.JURAGAN EMPANG");wv.loadUrl("file:///android_asset/lelelmusik11.html");
        }
        else if (suara==12) {   mPlayer = MediaPlayer.create(this, R.raw.kandas);txt_nama_huruf.setText("12.KANDAS");wv.loadUrl("file:///android_asset/lelelmusik12.html");
        }
        else if (suara==13) {   mPlayer = MediaPlayer.create(this, R.raw.kematian);txt_nama_huruf.setText("13.KEMATIAN ");wv.loadUrl("file:///android_asset/lelelmusik13.html");
        }
        else if (suara==6) {   mPlayer = MediaPlayer.create(this, R.raw.cuma);txt_nama_huruf.setText("6.CUMA KAMU ");wv.loadUrl("file:///android_asset/lelelmusik6.html");
        }
        else if (suara==14) {   mPlayer = MediaPlayer.create(this, R.raw.kerinduan);txt_nama_huruf.setText("14.KERINDUAN");wv.loadUrl("file:///android_asset/lelelmusik14.html");
        }
        else if (suara==15) {   mPlayer = MediaPlayer.create(this, R.raw.kuku);txt_nama_huruf.setText("15.SE UJUNG KUKU");wv.loadUrl("file:///android_asset/lelelmusik15.html");
        }
        else if (suara==16) {   mPlayer = MediaPlayer.create(this, R.raw.lilin);txt_nama_huruf.setText("16.LILIN PUTIH ");wv.loadUrl("file:///android_asset/lelelmusik16.html");
        }
        else if (suara==17) {   mPlayer = MediaPlayer.create(this, R.raw.mawar);txt_nama_huruf.setText("17.MAWAR PUTIH");wv.loadUrl("file:///android_asset/lelelmusik17.html");
        }
        else if (suara==18) {   mPlayer = MediaPlayer.create(this, R.raw.rembulan);txt_nama_huruf.setText("18.REMBULAN MALAM");wv.loadUrl("file:///android_asset/lelelmusik18.html");
        }
        else if (suara==19) {   mPlayer = MediaPlayer.create(this, R.raw.semakin);txt_nama_huruf.setText("19.SEMAKIN SAYANG SEMAKIN KEJAM");wv.loadUrl("file:///android_asset/lelelmusik19.html");
        }
        else if (suara==20) {   mPlayer = MediaPlayer.create(this, R.raw.tabir);txt_nama_huruf.setText("20.TABIR KEPALSUAN ");wv.loadUrl("file:///android_asset/lelelmusik20.html");
        }

        // Playback starts before the bar is set up, so the labels and seek bar maximum come from
        // the loaded track.
        mPlayer.start(); getAudioStats(); initializeSeekBar();
    }

    @Override public void onBackPressed() { stopPlaying(); finish();}

    /**
     * Rotation or the system also destroys the screen; the player and ticker must not outlive it.
     */
    @Override protected void onDestroy() { stopPlaying(); super.onDestroy();}

    /**
     * Steps run in order: stop, reset the bar, release, then null the field so later ticks and
     * seeks skip the player; a second call finds mPlayer null and does nothing.
     */
    protected void stopPlaying(){
        // The bar goes back to the start, so the track that follows shows 0 until its first tick.
        if (mPlayer!=null) { mPlayer.stop(); sb.setProgress(0); mPlayer.release(); mPlayer=null;
            // Removing the pending post ends the old ticker; putarLagu creates a fresh one
            // afterwards.
            if (mHandler!=null) { mHandler.removeCallbacks(mRunnable); }
        }
    }

    /**
     * Reads duration and position in milliseconds and formats both with milliSecondsToTimer.
     */
    protected void getAudioStats(){
        long durasi=mPlayer.getDuration(),currentDurasi=mPlayer.getCurrentPosition();
        txtCurrentDurasi.setText(milliSecondsToTimer(currentDurasi));
        txtDurasi.setText(milliSecondsToTimer(durasi));
    }

    protected void initializeSeekBar(){
        // Sets the bar maximum in whole seconds, e.g. 215400 ms gives 215.
        sb.setMax(mPlayer.getDuration()/1000);
        // The ticker reposts itself every second until stopPlaying removes it.
        mRunnable=new Runnable(){
            @Override public void run(){
                if (mPlayer!=null) {
                    int mCurrentPosition = mPlayer.getCurrentPosition()/1000;
                    sb.setProgress(mCurrentPosition); getAudioStats();
                    // advance to the next track about one second before the end
                    int durasi=(mPlayer.getDuration()/1000) - 1;
                    // Example: with a 215400 ms track durasi is 214, so once the position reaches
                    // 214 s the next track is loaded.
                    if (durasi<=mCurrentPosition) {
                        nextLagu();
                    }
                }
                // Reposting continues even when mPlayer is null; only removeCallbacks in
                // stopPlaying ends the cycle.
                mHandler.postDelayed(mRunnable,1000);
            }
        }; mHandler.postDelayed(mRunnable,1000);
    }

    /**
     * Same wrap-around as the next button, but leaves the play button icon unchanged.
     */
    private void nextLagu(){
        if (suara>=jumlahlagu) { suara=1;
            putarLagu();
        }
        else if(suara>=1 && suara<jumlahlagu){ suara++; putarLagu(); }
    }

    /**
     * Builds m:ss, adding a leading hours field only when hours are above zero; seconds are padded
     * to two digits while minutes are not, e.g. 215400 ms gives "3:35".
     */
    public String milliSecondsToTimer(long milliSeconds){
        String timerString="";
        String secondsString,minutString;
        int hours=(int)(milliSeconds/(1000*60*60));
        int minutes=(int)(milliSeconds%(1000*60*60))/(1000*60);
        // The remainder within the hour is taken before the minute remainder, so seconds stay in
        // 0..59.
        int seconds=(int)((milliSeconds%(1000*60*60))%(1000*60)/1000);

        if (hours>0) { timerString=hours+":"; }
        if (seconds<10) { secondsString="0"+seconds; } else { secondsString=""+seconds; }

        minutString=""+minutes; timerString=timerString+minutString+":"+secondsString; return timerString;
    }


    /**
     * Requests a banner whose network extras come from GDPR.getBundleAd; the view's visibility is
     * then set by the listener.
     */
    public void loadBannerAd() {

        if (ENABLE_ADMOB_BANNER_ADS) {

            //Admob
            adView = findViewById(R.id.adView);
            //GDPR
            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, GDPR.getBundleAd(this)).build();
            adView.loadAd(adRequest);

            //ketika iklan load, tampilkan adview
            adView.setAdListener(new AdListener() {
                // The banner is shown only after a successful load.
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                }

                public void onAdFailedToLoad(int i) {
                    // A failed load sets GONE, so the banner takes up no layout space.
                    adView.setVisibility(View.GONE);
                }

                public void onAdOpened() {
                }

                public void onAdClosed() {
                }

                public void onAdLeftApplication() {
                }
            });
        } else {
            // Only logs; adView keeps whatever visibility the layout gives it.
            Log.d("AdMob", "AdMob Banner is Disabled");
        }
    }
}
