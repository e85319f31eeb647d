/*
 * Shows a list of quizzes, study books, videos or saved quiz reports and opens the item tapped.
 * onCreate picks the mode and title from the intent extras and fills four parallel lists from the
 * matching subjects' static tables; onResume binds them to the list view. A tap stores its row in
 * clickIndex, applies the non-PRO network and pro-title checks, and may show a full-screen ad
 * whose dismissal or failure continues the launch. startDirectLaunch then opens a book, a video,
 * or a test, offering review when saved answers exist.
 */
package com.soltevel.config;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.soltevel.launch.ESingle;
import com.soltevel.quiz.ExamPage;
import com.soltevel.utils.CustomDialog;
import com.soltevel.utils.StudyPage;
import com.soltevel.utils.Utils;

import java.util.ArrayList;

public class EList extends Activity {
    public	 static	String LOG_TAG = "EList";
    public static Integer countList = 0;

    /**
     * Mode codes; BLauncherConfig also uses the quiz, books and videos values as the modes of its
     * menu entries.
     */
    public static int LIST_MODE_BUNDLE  = 1;
    public static int LIST_MODE_QUIZ    = 2;
    public static int LIST_MODE_BOOKS   = 3;
    public static int LIST_MODE_VIDEOS  = 4;
    public static int LIST_MODE_REPORTS = 5;
    AdRequest adRequest;
    InterstitialAd mEAd;
    LinearLayout lAdv;
    ListView list;

    String titleReceived  = "";

    /**
     * Stays in quiz mode when the intent carries none of the four recognised extras.
     */
    int	   thisMode   	  = EList.LIST_MODE_QUIZ;
    /**
     * Row last tapped; it is set before any ad is shown, so startDirectLaunch, run later from the
     * ad callback, still knows which item to open.
     */
    int	   clickIndex     = 0;
    /**
     * Parallel lists: entry i of each describes row i, so every add must touch all four together.
     */
    ArrayList<String>  aTestTitle      = new ArrayList<>();
    ArrayList<String>  aFileName       = new ArrayList<>();
    ArrayList<String>  aCount          = new ArrayList<>();
    ArrayList<Integer> aImg            = new ArrayList<>();

    AdView adView = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.e_list);

        countList=0;

        lAdv=(LinearLayout) findViewById(R.id.ll_advertising);

        // Non-PRO users get a banner ad; for PRO users the ad container is hidden and adView stays
        // null, which the pause, resume and destroy handlers check for.
        if(Utils.isPRO(this.getApplicationContext())==false)
        {
            Log.v(LOG_TAG, "onCreate : Not a PRO version");
            adView=(AdView)findViewById(R.id.adView);
            adRequest   = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        else
        {
            lAdv.setVisibility(LinearLayout.GONE);
        }

        Bundle myBundle = getIntent().getExtras();
        // Without extras configureListArrays never runs, so the lists stay empty and the title
        // blank, and onResume renders an empty list.
        if( myBundle == null )
            return;

        String qMain  = myBundle.getString("Subject");
        String qStudy = myBundle.getString("Study");
        String qVideo = myBundle.getString("Video");
        String qRept  = myBundle.getString("Reports");

        // Extras are tried in the order Subject, Study, Video, Reports, and the first non-null one
        // decides the mode; reports mode uses a fixed title rather than the extra's value.
        if (qMain != null)
        {
            titleReceived += qMain;
            thisMode = LIST_MODE_QUIZ;
        }
        else if (qStudy != null)
        {
            titleReceived += qStudy;
            thisMode = LIST_MODE_BOOKS;
        }
        else if (qVideo != null)
        {
            titleReceived += qVideo;
            thisMode = LIST_MODE_VIDEOS;
        }
        else if (qRept != null)
        {
            titleReceived += "Quiz Reports";
            thisMode = LIST_MODE_REPORTS;
        }

        configureListArrays();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }


    @Override
    public void onPause()
    {
        if(adView!=null)
        {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();


        // PRO status is checked on every resume, not only in onCreate, so the ad container is
        // hidden whenever PRO is now reported; otherwise a fresh interstitial load starts each
        // time.
        if(Utils.isPRO(this.getApplicationContext())==true)
        {
            lAdv.setVisibility(LinearLayout.GONE);
        }
        else
        {
            setupInterstitial();
            if(adView!=null)
            {
                adView.resume();
            }

        }

        TextView txtTitle = (TextView) findViewById(R.id.Title);
        txtTitle.setText(titleReceived.replace("\n", " "));

        // An empty reports list gets one placeholder row with an empty file name; the size check
        // keeps repeated resumes from adding it twice, and startRespectiveLaunch ignores taps on
        // it.
        if (thisMode == LIST_MODE_REPORTS)
        {
            if (aTestTitle.size() == 0)
            {
                aTestTitle.add("No test found");
                aFileName.add("");
                aCount.add("NA");
                aImg.add(R.drawable.logo_not_available);
            }
        }

        // The adapter is rebuilt from the lists on every resume.
        renderListAdapter();
    }

    void renderListAdapter()
    {
        // All four lists are copied in the same order, so array indexes line up with the positions
        // the click listener reports.
        String[]  tCount = aCount.toArray(new String[aCount.size()]);
        String[]      tt = aTestTitle.toArray(new String[aTestTitle.size()]);
        String[]      fn = aFileName.toArray(new String[aFileName.size()]);
        Integer[]    tImg = aImg.toArray(new Integer[aImg.size()]);

        ESingle adapter = new ESingle(EList.this, tt, fn, tCount, tImg, thisMode);

        list = (ListView) findViewById(R.id.listPiece);
        list.setAdapter(adapter);

        this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clickIndex = position;
                startRespectiveLaunch();
            }
        });
    }

    /**
     * Adds the first count rows of one subject's tables and skips any row whose title or resource
     * is null. Outside reports mode the subject must match titleReceived under
     * Utils.stringCompare, so only matching table sets fill the list. In reports mode every
     * subject is scanned, and a row is kept only when its saved answer file exists.
     */
    void configureArraysForSubject (String subject, int count, String[] titleQP, String[] resQP, String[] qCount, int thisImg)
    {
        if(thisMode!=LIST_MODE_REPORTS&&Utils.stringCompare(titleReceived, subject)==false)
        {
            Log.w(LOG_TAG, "No match found between "+titleReceived+ " & "+subject);
            return;
        }
        for (int i = 0; i < count; i++)
        {
            if(titleQP[i]!=null&&resQP[i]!=null)
            {
                if ((thisMode == LIST_MODE_REPORTS)) {

                    if (reportFileAvailable(resQP[i])) {
                        aTestTitle.add(titleQP[i]);
                        aFileName.add(resQP[i]);
                        aCount.add(qCount[i]);
                        aImg.add(thisImg);
                        Log.v(LOG_TAG, "REPORTS: Test = " + titleQP[i] + " File=" + resQP[i] + "  ");
                    }
                }
                else
                {
                    aTestTitle.add(titleQP[i]);
                    aFileName.add(resQP[i]);

                    // Video rows show no count and take the video icon; the video tables pass a
                    // null count array, which this branch does not read.
                    if (thisMode == LIST_MODE_VIDEOS)
                    {
                        aCount.add("");
                        aImg.add(R.drawable.icon_youtube);
                    }
                    else
                    {
                        aCount.add(qCount[i]);
                        aImg.add(thisImg);
                    }

                    Log.v(LOG_TAG, "Test = " + titleQP[i] + " File=" + resQP[i] + "  ");
                }
            }
        }
    }

    /**
     * Tells whether a test has saved answers. For resource q1 it reads the private file Rq1ans and
     * returns true only when the content is longer than two characters, so a missing or near-empty
     * file counts as no report.
     */
    private boolean reportFileAvailable(String resName)
    {
        String saveQuizFile  = "R"+resName+"ans";
        String fileContent = Utils.readPrivateFile(this, saveQuizFile);
        if (fileContent!=null&&fileContent.length() > 2)
        {
            return true;
        }
        return false;
    }

    /**
     * Offers every subject's tables to configureArraysForSubject; the title match there decides
     * which ones actually add rows.
     */
    void configureListArrays ()
    {
        configureArraysForSubject (QPConfig.sMAINQUIZ, QPConfig.QP_COUNT_QUIZ, QPConfig.QTitle_QUIZ, QPConfig.resQP_QUIZ, QPConfig.qCount_QUIZ, R.drawable.logo_thumbsup);
        configureArraysForSubject (QPConfig.sCHAPQUIZ, QPConfig.QP_COUNT_CQUIZ, QPConfig.QTitle_CQUIZ, QPConfig.resQP_CQUIZ, QPConfig.qCount_CQUIZ, R.drawable.logo_thumbsup);
        configureArraysForSubject (QPConfig.sCHAP_ADV, QPConfig.QP_COUNT_ADV, QPConfig.QTitle_ADV, QPConfig.resQP_ADV, QPConfig.qCount_ADV, R.drawable.logo_thumbsup);

        // Study section
        configureArraysForSubject (QPConfig.STUDY_TITLE, QPConfig.STUDY_COUNT, QPConfig.STitle, QPConfig.resSTUDY, QPConfig.countSTUDY, R.drawable.logo_study);
        configureArraysForSubject (QPConfig.sBook_GLOS, QPConfig.count_GLOS, QPConfig.sTitle_GLOS, QPConfig.res_GLOS, QPConfig.sCount_GLOS, R.drawable.logo_glossary);
        configureArraysForSubject (QPConfig.sBook_FORM, QPConfig.count_FORM, QPConfig.sTitle_FORM, QPConfig.res_FORM, QPConfig.sCount_FORM, R.drawable.logo_formula);
        configureArraysForSubject (QPConfig.sBook_WHY, QPConfig.count_WHY, QPConfig.sTitle_WHY, QPConfig.res_WHY, QPConfig.sCount_WHY, R.drawable.logo_facts);

        // Video section
        configureArraysForSubject (QPVideo.videoHead, QPVideo.videoCount, QPVideo.videoTitle, QPVideo.videoLink, null, R.drawable.icon_youtube);


    }

    void startDirectLaunch()
    {
        // The index is captured in a final copy so the dialog's button handlers use the row tapped
        // now.
        final int index = clickIndex;
        final String [] testName = aTestTitle.toArray(new String[aTestTitle.size()]);
        final String [] resName = aFileName.toArray(new String[aFileName.size()]);

        if (thisMode == LIST_MODE_BOOKS)
        {
            launchBook(resName[index], "", testName[index]);
        }
        else if (thisMode == LIST_MODE_VIDEOS)
        {
            // The app scheme is tried first; if no activity handles it, the same video id is
            // opened as a web page.
            Intent youtube = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + resName[index]));
            Intent youtube2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + resName[index]));
            try {
            	startActivity(youtube);
            } catch (ActivityNotFoundException ex) {
                startActivity(youtube2);
            }
        }
        else if ((thisMode == LIST_MODE_QUIZ) || (thisMode == LIST_MODE_REPORTS))
        {
            // Quiz and report rows open a new test directly unless saved answers exist; in that
            // case a dialog offers a new test or a review. The answer resource is the resource
            // name plus ans.
            if(!reportFileAvailable(resName[index])) {
                launchTest(resName[index], resName[index]+"ans", testName[index]);
                return;
            }
            final Dialog dialog = new Dialog(this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.custom_msgdialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            TextView tMessage = (TextView) dialog.findViewById(R.id.msgTitle);
            TextView tDesc = (TextView) dialog.findViewById(R.id.msgText);
            Button   dButton = (Button) dialog.findViewById(R.id.btn1);
            Button reviewButton = (Button) dialog.findViewById(R.id.btn2);
            ImageView mLogo     = (ImageView) dialog.findViewById(R.id.msgLogo);

            reviewButton.setVisibility(View.VISIBLE);

            tMessage.setText("Review or Retest ?");
            tDesc.setText("Do you like to review your answers or take a new-test again ?");
            dButton.setText("Start new test");
            reviewButton.setText("Review answers");

            dButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchTest(resName[index], resName[index]+"ans", testName[index]);
                    dialog.cancel();
                }
            });

            reviewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchReview(resName[index], resName[index]+"ans", testName[index]);
                    dialog.cancel();
                }
            });

            dialog.show();
        }
        
    }

    /**
     * Gate run on every tap before anything opens.
     */
    void startRespectiveLaunch()
    {
        String [] testName = aTestTitle.toArray(new String[aTestTitle.size()]);
        String [] resPath = aFileName.toArray(new String[aFileName.size()]);

        int index = clickIndex;

        // The "No test found" placeholder of an empty reports list has no file and opens nothing.
        if (resPath[index].length() == 0)
            return;

        // Non-PRO users need a network connection, and titles containing -Pro are refused with a
        // dialog; PRO users skip both checks.
        if(Utils.isPRO(getApplicationContext())==false)
        {
            if (Utils.isNetwork(this)==false)
            {
                CustomDialog.showDialog (this, 1);
                return;
            }

            String title = testName[index];
            if(title!=null&&title.contains("-Pro"))
            {
                CustomDialog.showDialog (this, 2);
                return;
            }
        }

        // When an interstitial is loaded, the launch waits for its dismissal or failure callback;
        // with none loaded, or for PRO users, the item opens at once.
        if(mEAd!=null&&Utils.isPRO(this.getApplicationContext())==false) {
            mEAd.show(this);
        }
        else
        {
            startDirectLaunch();
        }
    }

    /**
     * Initialises the ads library, then loads an interstitial into mEAd. On success, both the
     * dismiss callback and the show-failure callback call startDirectLaunch, which reads the
     * clickIndex stored by the tap.
     */
    void setupInterstitial() {

        MobileAds.initialize(EList.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                String unitID = getApplicationContext().getResources().getString(R.string.interstitialAd);
                adRequest   = new AdRequest.Builder().build();
                Log.v(LOG_TAG, "setupInterstitial - Attempting to load Ad");

                InterstitialAd.load(EList.this,unitID, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                Log.w(LOG_TAG, "Interstitial Ad successfully loaded");
                                mEAd = interstitialAd;
                                mEAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Log.w(LOG_TAG, "The ad was dismissed.");
                                        startDirectLaunch();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        Log.w(LOG_TAG, "The ad failed to show.");
                                        startDirectLaunch();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        Log.w(LOG_TAG, "The ad was shown.");
                                    }
                                });
                            }
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                // Clearing mEAd means later taps open items directly instead of
                                // showing an older ad.
                                mEAd = null;
                                Log.w(LOG_TAG, adError.getMessage());
                            }
                        });
            }
        });
    }

    /**
     * Opens the exam screen in review mode: the Review extra names the answer resource in place of
     * the AnswerID and Mode extras.
     */
    private void launchReview(String eVal, String eReviewVal, String eTitle) {
        Intent intent = new Intent(EList.this,   ExamPage.class);
        intent.putExtra("ResourceID", eVal);
        intent.putExtra("Review", eReviewVal);
        intent.putExtra("Title", eTitle);
        startActivity(intent);
    }

    /**
     * Only the resource and title are passed; the answer argument is not used.
     */
    private void launchBook(String qVal, String aVal, String eTitle) {
        Intent intent = new Intent(EList.this,   StudyPage.class);
        intent.putExtra("ResourceID", qVal);
        intent.putExtra("Title", eTitle);
        startActivity(intent);
    }

    /**
     * Opens a fresh practice attempt, with AnswerID set to the answer resource name.
     */
    private void launchTest(String qVal, String aVal, String eTitle) {
        Intent intent = new Intent(EList.this,   ExamPage.class);
        intent.putExtra("ResourceID", qVal);
        intent.putExtra("AnswerID", aVal);
        intent.putExtra("Title", eTitle);
        intent.putExtra("Mode", "Practice");
        startActivity(intent);
    }
}
