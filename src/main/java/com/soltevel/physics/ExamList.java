/*
 * Shows up to ten quizzes of one subject set as rows, each with an icon, a name, a question count,
 * a language label, an attempt tick, the last score, and review and delete buttons. The "Subject"
 * or "Study" intent extra picks the set. cleanLayout runs on create and on each resume: it hides
 * the per-row extras, and then setImageIcon_and_Text tries every configured set against Subject,
 * so the matching set fills the shared name arrays and listCount, and the rows are labelled from
 * them. Row views are numbered 1 to 10 while the quiz arrays start at 0, so row k shows entry k-1.
 * A row tap goes through startExam to StudyPage or ExamPage, review opens ExamPage on the stored
 * answer file, and delete removes the answer and report files from internal storage before the
 * rows are rebuilt.
 */
package com.soltevel.physics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.soltevel.config.R;
import com.soltevel.quiz.ExamPage;
import com.soltevel.utils.StudyPage;
import com.soltevel.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Holds the per-row views and the arrays that describe the selected set's quizzes; both are
 * rebuilt from resources and stored files, not from savedInstanceState.
 */
public class ExamList extends Activity{
public String LOG_TAG = "ExamList";

private LinearLayout lAdv;
/**
 * Stays null for premium users, so every lifecycle method checks it before pausing, resuming or
 * destroying the banner.
 */
AdView adViewGMS = null;

    /**
     * Indexed 1 to 10 to match the view ids; slot 0 is never filled, so loops over these three
     * arrays start at 1.
     */
    private ImageButton[] bReview = new ImageButton[11];
    private ImageButton[] bTrash = new ImageButton[11];
    private TextView[] tPercent = new TextView[11];
   
// Subject related data
String Subject="";
	/**
	 * Number of quizzes in the matched set; rows past this count are hidden and setRightTextImage
	 * ignores them. It is set only when a set name matches Subject, so otherwise it keeps its
	 * previous value, which is 0 on the first build.
	 */
	int listCount = 0;
	String[] testName  = new String[15]; // used with/without extra  decorations eg -Pro,-Fre
	/**
	 * Question paper resource name per quiz, passed on as "ResourceID" and used as the base of the
	 * answer and report file names.
	 */
	String[] qpName = new String[15];
	/**
	 * Always qpName plus "ans", e.g. "q1" gives "q1ans"; the file's existence marks the quiz as
	 * attempted, and "R" plus this name ("Rq1ans") is its score report.
	 */
	String[] ansName = new String[15]; // Stored here for convenience
	/**
	 * Question count text, shown in parentheses after the quiz name when not in study mode.
	 */
	String[] countName = new String[15];

	/**
	 * Set when the activity was opened with a "Study" extra; rows then open StudyPage directly,
	 * names show without counts, and the background changes.
	 */
	boolean study_mode = false;

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.exam_list);

// **************** layouts ************************************************
	l1 = (LinearLayout) findViewById(R.id.lExam1); 
	l2 = (LinearLayout) findViewById(R.id.lExam2); 
	l3 = (LinearLayout) findViewById(R.id.lExam3); 
	l4 = (LinearLayout) findViewById(R.id.lExam4); 
	l5 = (LinearLayout) findViewById(R.id.lExam5);
	l6 = (LinearLayout) findViewById(R.id.lExam6);
	l7 = (LinearLayout) findViewById(R.id.lExam7);
	l8 = (LinearLayout) findViewById(R.id.lExam8);
	l9 = (LinearLayout) findViewById(R.id.lExam9);
	l10= (LinearLayout) findViewById(R.id.lExam10);
// **************** Icons ************************************************
	i1 = (ImageView) findViewById(R.id.bExam1); 
	i2 = (ImageView) findViewById(R.id.bExam2); 
	i3 = (ImageView) findViewById(R.id.bExam3); 
	i4 = (ImageView) findViewById(R.id.bExam4); 
	i5 = (ImageView) findViewById(R.id.bExam5);   
	i6 = (ImageView) findViewById(R.id.bExam6);
	i7 = (ImageView) findViewById(R.id.bExam7);
	i8 = (ImageView) findViewById(R.id.bExam8);
	i9 = (ImageView) findViewById(R.id.bExam9);
	i10 =(ImageView) findViewById(R.id.bExam10);
// **************** Ticks ************************************************
	tick1 = (ImageView) findViewById(R.id.bTick1); 
	tick2 = (ImageView) findViewById(R.id.bTick2); 
	tick3 = (ImageView) findViewById(R.id.bTick3); 
	tick4 = (ImageView) findViewById(R.id.bTick4); 
	tick5 = (ImageView) findViewById(R.id.bTick5);
	tick6 = (ImageView) findViewById(R.id.bTick6);
	tick7 = (ImageView) findViewById(R.id.bTick7);
	tick8 = (ImageView) findViewById(R.id.bTick8);
	tick9 = (ImageView) findViewById(R.id.bTick9);
	tick10= (ImageView) findViewById(R.id.bTick10);
// **************** Text boxes ************************************************
	e1 = (TextView) findViewById(R.id.tExam1); 
	e2 = (TextView) findViewById(R.id.tExam2); 
	e3 = (TextView) findViewById(R.id.tExam3); 
	e4 = (TextView) findViewById(R.id.tExam4); 
	e5 = (TextView) findViewById(R.id.tExam5);
	e6 = (TextView) findViewById(R.id.tExam6);
	e7 = (TextView) findViewById(R.id.tExam7); 
	e8 = (TextView) findViewById(R.id.tExam8); 
	e9 = (TextView) findViewById(R.id.tExam9); 
	e10= (TextView) findViewById(R.id.tExam10);	
// **************** LAng  ************************************************
	lang1 = (TextView) findViewById(R.id.tLang1); 
	lang2 = (TextView) findViewById(R.id.tLang2); 
	lang3 = (TextView) findViewById(R.id.tLang3); 
	lang4 = (TextView) findViewById(R.id.tLang4); 
	lang5 = (TextView) findViewById(R.id.tLang5);
	lang6 = (TextView) findViewById(R.id.tLang6);
	lang7 = (TextView) findViewById(R.id.tLang7); 
	lang8 = (TextView) findViewById(R.id.tLang8); 
	lang9 = (TextView) findViewById(R.id.tLang9); 
	lang10= (TextView) findViewById(R.id.tLang10);
// **************** Marks for each QUIZ  ************************************************
	tPercent[1] = (TextView) findViewById(R.id.tMarks1); 
	tPercent[2] = (TextView) findViewById(R.id.tMarks2); 
	tPercent[3] = (TextView) findViewById(R.id.tMarks3); 
	tPercent[4] = (TextView) findViewById(R.id.tMarks4); 
	tPercent[5] = (TextView) findViewById(R.id.tMarks5);
	tPercent[6] = (TextView) findViewById(R.id.tMarks6); 
	tPercent[7] = (TextView) findViewById(R.id.tMarks7); 
	tPercent[8] = (TextView) findViewById(R.id.tMarks8); 
	tPercent[9] = (TextView) findViewById(R.id.tMarks9); 
	tPercent[10] = (TextView) findViewById(R.id.tMarks10);
// **************** Review for each QUIZ  ************************************************
		bReview[1] = (ImageButton) findViewById(R.id.bReview1); 
		bReview[2] = (ImageButton) findViewById(R.id.bReview2); 
		bReview[3] = (ImageButton) findViewById(R.id.bReview3); 
		bReview[4] = (ImageButton) findViewById(R.id.bReview4); 
		bReview[5] = (ImageButton) findViewById(R.id.bReview5);
		bReview[6] = (ImageButton) findViewById(R.id.bReview6); 
		bReview[7] = (ImageButton) findViewById(R.id.bReview7); 
		bReview[8] = (ImageButton) findViewById(R.id.bReview8); 
		bReview[9] = (ImageButton) findViewById(R.id.bReview9); 
		bReview[10] = (ImageButton) findViewById(R.id.bReview10);
// **************** TRASH for each QUIZ , all answers from this quiz will be LOST  ************************************************
	bTrash[1] = (ImageButton) findViewById(R.id.bTrash1); 
	bTrash[2] = (ImageButton) findViewById(R.id.bTrash2); 
	bTrash[3] = (ImageButton) findViewById(R.id.bTrash3); 
	bTrash[4] = (ImageButton) findViewById(R.id.bTrash4); 
	bTrash[5] = (ImageButton) findViewById(R.id.bTrash5);
	bTrash[6] = (ImageButton) findViewById(R.id.bTrash6); 
	bTrash[7] = (ImageButton) findViewById(R.id.bTrash7); 
	bTrash[8] = (ImageButton) findViewById(R.id.bTrash8); 
	bTrash[9] = (ImageButton) findViewById(R.id.bTrash9); 
	bTrash[10] = (ImageButton) findViewById(R.id.bTrash10);
// ******************************************************************************************	
	// ************* Title view, filled with the subject on resume *************************	
	tName = (TextView) findViewById(R.id.studentName); 

// ************************* ADS setup ***********************************************************************	
				lAdv = (LinearLayout) findViewById(R.id.ll_advertising);
				// Premium hides the ad container and never builds an AdView, which leaves
				// adViewGMS and adRequest null.
				if (Options.mIsPremium){
					lAdv.setVisibility(View.GONE);
				}else{
					adViewGMS = (AdView) findViewById(R.id.adView);
					adRequest = new AdRequest.Builder().build();
					adViewGMS.loadAd(adRequest);
				}
// ********************************************************************************************
		l1.setOnClickListener(new View.OnClickListener() {
			// Row listeners pass the zero-based quiz index, so row lN calls startExam(N-1).
			public void onClick(View v) { startExam(0); };
		});   
	
		l2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { startExam(1); };
		}); 
		l3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { startExam(2); };
		}); 
		l4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { startExam(3); };
		}); 
		l5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { startExam(4); };
		}); 
		l6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { startExam(5); };
		}); 
		l7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { startExam(6); };
		}); 
		l8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { startExam(7); };
		}); 
		l9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { startExam(8); };
		}); 
		l10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { startExam(9); };
		}); 
	
	// Both helpers attach listeners to all ten review and trash buttons, so the lookups above must
	// already have filled slots 1 to 10.
	clickEventsForReviewButtons();
	clickEventsForTrashButtons();

		
// **************** knowing which subject/list to prepare for ************************************************
		// Get a Bundle object containing all the information.		
	Bundle objetoDatos   = this.getIntent().getExtras();
	// Without extras, Subject stays empty and study mode stays off, and this first cleanLayout is
	// skipped; onResume still builds the rows.
	if(objetoDatos == null){ return; }
		
    String msg  = objetoDatos.getString("Subject");
    if (msg != null){
    	// "Subject" wins over "Study" when both are present; the appended value is what
    	// configureArraysForSubject compares against each set name.
    	Subject = Subject+msg;
    } else {
        msg = objetoDatos.getString("Study");
    	if (msg != null){
	    	Subject=Subject+msg;
	    	study_mode = true;
	    	RelativeLayout main = (RelativeLayout) findViewById(R.id.main_examlist);
	    	main.setBackgroundResource(R.drawable.bg_physics);

    	}
    }

    // Builds the rows now; onResume calls it again so that files written while another screen was
    // on top are reflected.
    cleanLayout(); // Resets the display
		
}
// ************************************************************************************************		
// *** ADS 
@Override
public void onDestroy(){

// Check if banner has really been initialised
		if (adViewGMS != null){
			// Releases the banner before the activity is torn down; the null check covers premium
			// users.
			adViewGMS.destroy();
		}

super.onDestroy();
}
/**
 * Pauses the banner while the screen is hidden; onResume resumes it.
 */
@Override
public void onPause(){
	
        if (adViewGMS != null){
			adViewGMS.pause();
		}
        
super.onPause();
}

/**
 * Re-reads the answer and report files on every return, so the tick, score and buttons of a
 * just-finished quiz appear without restarting; the title is set after the rebuild.
 */
@Override
public void onResume(){

	cleanLayout();
	
    	
super.onResume();      

// ************* Show the subject on screen *************************	
	tName.setText(Subject);
// ******************************************************************************	
      if (adViewGMS != null) {
         adViewGMS.resume();
      }

}
//***********************************************************************************************************************************************
public void startTrash(int i)
//***********************************************************************************************************************************************
{
		// i is the zero-based quiz index into ansName; the confirm listener reads it from
		// trashIndex only when tapped, so it must be stored before the dialog shows.
		trashIndex = i;
	
    AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
    builder2.setTitle("Deletion of your answers/reports ?");
    builder2.setMessage("Please confirm that you want to delete your answers and reports for this quiz")
           .setCancelable(false)
           .setNegativeButton("No, Ignore", new DialogInterface.OnClickListener() {
               // Cancel only dismisses; with setCancelable(false) the back key does not close the
               // dialog, so one of the two buttons must be chosen.
               public void onClick(DialogInterface dialog, int id) {
               }
           })
           .setPositiveButton("Yes, Delete", new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                   
                    Log.v(LOG_TAG,"Going to delete "+ansName[trashIndex]);
                	// Deletes the answer file (e.g. "q1ans") and then its report ("Rq1ans");
                	// delete results are not checked, so a file that is already missing is simply
                	// passed over.
                	File file = new File (getFilesDir(), ansName[trashIndex]);
                	file.delete();
                	file = new File (getFilesDir(), "R"+ansName[trashIndex]);
                	file.delete();
                // The rebuild hides this quiz's score, review and trash views and resets its tick
                // to not attempted, since both depend on the deleted files.
                cleanLayout();
                
           }
          });
    AlertDialog alert2 = builder2.create();
    alert2.show();   	

}
//***********************************************************************************************************************************************
public static int trashIndex = 0;

/**
 * Opens ExamPage on a quiz's saved answers, passing the answer file under "Review" instead of
 * "AnswerID", with no "Mode"; only review buttons call it, and cleanLayout shows them only when a
 * report file exists.
 */
public void startReview(int i)
//***********************************************************************************************************************************************
{
	
	// Non-premium users can review quizzes whose name contains "-Fre" offline; any other quiz
	// needs a network, otherwise message 1 is shown and nothing opens.
	if (!Options.mIsPremium){ // Not premium
	 if (!testName[i].contains("-Fre")){
	 	if (!Utils.isNetwork(getApplicationContext())){
		 Utils.showMsgInternet(ExamList.this, 1);
		 return;
		}
	 }
	}

	
		Intent intent = new Intent(this, ExamPage.class);
        intent.putExtra("Title", testName[i]);

	    intent.putExtra("ResourceID", qpName[i]);
        intent.putExtra("Review", ansName[i]);
        // Asks ExamPage to show an ad at once for non-premium users; premium launches leave this
        // extra out.
        if (!Options.mIsPremium){ 
        intent.putExtra("ShowAdImmediately", "true");
        }
        startActivity(intent);

}
//***********************************************************************************************************************************************
int examIndex =  0;
/**
 * Starts the quiz for a tapped row, with i as the zero-based index. For non-premium users,
 * "Waves-Fre" opens with no network, "Waves" needs a network, and "Waves-Pro" stops with message 3
 * even when online; premium users skip all three checks.
 */
void startExam(int i)
//***********************************************************************************************************************************************
{
	// Kept in a field because the dialog listeners below read it when tapped, after this method
	// has returned.
	examIndex = i;
	
if (!Options.mIsPremium){ // Not premium
	 if (!testName[examIndex].contains("-Fre")){
	 	if (!Utils.isNetwork(this)){
			Utils.showMsgInternet(ExamList.this, 1);
			return;
		}
		 if (testName[examIndex].contains("-Pro")){ // It is a "Pro" QUIZ
			Utils.showMsgInternet(ExamList.this, 3);		
			return;
		 }	 
	 }
}
	// Study mode skips the mode dialog and opens StudyPage with only the resource and title; no
	// answer file is involved.
	if (study_mode){
			Intent myIntent = new Intent(this, StudyPage.class);
		 	myIntent.putExtra("ResourceID",qpName[examIndex]); 
		 	myIntent.putExtra("Title",testName[examIndex].toString()); 
		 	startActivity(myIntent);
		 	return;
	}
	
	// Both choices start ExamPage with the same resource, answer file and title; only "Mode"
	// differs: "Practice" for the positive button and "Real" for the negative one.
	AlertDialog.Builder adb = new AlertDialog.Builder(ExamList.this);
	adb.setTitle("Choose the quiz mode");
	adb.setMessage("Practice mode to learn,\nReal (timed mode) to evaluate");
 	adb.setPositiveButton("Practice", new DialogInterface.OnClickListener() {                  
                    public void onClick(DialogInterface dialog, int which) {
            		Intent myIntent = new Intent(ExamList.this, ExamPage.class);
            		 	myIntent.putExtra("ResourceID",qpName[examIndex]);
            		 	myIntent.putExtra("AnswerID",ansName[examIndex]);
            		 	myIntent.putExtra("Title",testName[examIndex].toString());
            		 	myIntent.putExtra("Mode", "Practice");

			startActivity(myIntent);

                    }
                } );

 	adb.setNegativeButton("Real", new DialogInterface.OnClickListener() {                  
                    public void onClick(DialogInterface dialog, int which) {
            		Intent myIntent = new Intent(ExamList.this, ExamPage.class);
            		 	myIntent.putExtra("ResourceID",qpName[examIndex]);
            		 	myIntent.putExtra("AnswerID",ansName[examIndex]);
            		 	myIntent.putExtra("Title",testName[examIndex].toString());
            		 	myIntent.putExtra("Mode", "Real");

            			startActivity(myIntent);

                    }
                } );

 		AlertDialog alert = adb.create();

 		if (alert != null){ 
 	 		alert.show();
 		}
        
}

/**
 * Hides every row's score, trash and review views, then rebuilds from the matched set, which shows
 * them again only for quizzes with a report file; hiding first keeps the views of a deleted report
 * from staying on screen.
 */
void cleanLayout(){
	    int i;
		for (i=1;i<=10;i++){ 
			tPercent[i].setVisibility(View.GONE);
			bTrash[i].setVisibility(View.GONE);
			bReview[i].setVisibility(View.GONE);			
		}
		setImageIcon_and_Text(Subject);
	
}
/**
 * Labels row ii (1 to 10) from array entry ii-1 and sets its tick; rows at or past listCount are
 * left as they are, and ii below 1 is ignored.
 */
void setRightTextImage(int ii, TextView eText, ImageView tickImg ){

	  if (ii<1) return;
	  
	  if (ii-1 < listCount){
          setTick(testName[ii-1].contains("-Pro"),ansName[ii-1],tickImg);
          
		  String displayText = testName[ii-1];
	      	
		  if (
		     (testName[ii-1].contains("-Pro")) || (testName[ii-1].contains("-Fre"))
		  ){
		  	
			  // Cuts the last four characters, the length of "-Pro" or "-Fre", so "Waves-Pro"
			  // shows as "Waves" and, outside study mode with count "20", as "Waves (20)"; this
			  // relies on the marker ending the name.
			  displayText = displayText.substring(0,displayText.length()-4); // Display without the "-Pro"/"-Fre" suffix
		  }
		  
		  if (study_mode){
			  eText.setText(displayText);
		  } else {
		      eText.setText(displayText +" ("+countName[ii-1]+")");                         
		  }
	  }

}

/**
 * Offers the study set, the four main sets and the three chapter sets in turn; a set whose name
 * matches the Subject field fills the arrays, listCount and icons, then all ten rows are labelled
 * and those past listCount hidden.
 */
void setImageIcon_and_Text(String subj){

	String thisName;
	
		configureArraysForSubject(QPConfig.STUDY_TITLE, QPConfig.STUDY_COUNT      ,  QPConfig.STitle,QPConfig.resSTUDY,QPConfig.countSTUDY,R.drawable.logo_study);

// ******* MAIN sets *********************************************************		
	       thisName = getResources().getString(R.string.Set1);
				configureArraysForSubject(thisName, QPConfig.QP_COUNT_CHAP1,QPConfig.QTitle_CHAP1,QPConfig.resQP_CHAP1,QPConfig.qCount_CHAP1,R.drawable.logo);

	       thisName = getResources().getString(R.string.Set2);
     				configureArraysForSubject(thisName, QPConfig.QP_COUNT_CHAP2,QPConfig.QTitle_CHAP2,QPConfig.resQP_CHAP2,QPConfig.qCount_CHAP2,R.drawable.logo);

	       thisName = getResources().getString(R.string.Set3);
 				configureArraysForSubject(thisName, QPConfig.QP_COUNT_CHAP3,QPConfig.QTitle_CHAP3,QPConfig.resQP_CHAP3,QPConfig.qCount_CHAP3,R.drawable.logo);

	       thisName = getResources().getString(R.string.Set4);
				configureArraysForSubject(thisName, QPConfig.QP_COUNT_CHAP4,QPConfig.QTitle_CHAP4,QPConfig.resQP_CHAP4,QPConfig.qCount_CHAP4,R.drawable.logo);
	       
				
 // ******* CHAPTER QUIZ ********************************************************		
	       thisName = getResources().getString(R.string.SetChapter1);
			configureArraysForSubject(thisName, QPConfig.QP_COUNT_CQUIZ1,QPConfig.QTitle_CQUIZ1,QPConfig.resQP_CQUIZ1,QPConfig.qCount_CQUIZ1,R.drawable.logo_chapter_button);

	       thisName = getResources().getString(R.string.SetChapter2);
			configureArraysForSubject(thisName, QPConfig.QP_COUNT_CQUIZ2,QPConfig.QTitle_CQUIZ2,QPConfig.resQP_CQUIZ2,QPConfig.qCount_CQUIZ2,R.drawable.logo_chapter_button);

	       thisName = getResources().getString(R.string.SetChapter3);
			configureArraysForSubject(thisName, QPConfig.QP_COUNT_CQUIZ3,QPConfig.QTitle_CQUIZ3,QPConfig.resQP_CQUIZ3,QPConfig.qCount_CQUIZ3,R.drawable.logo_chapter_button);

				setRightTextImage(1,e1,tick1);
				setRightTextImage(2,e2,tick2);
				setRightTextImage(3,e3,tick3);
				setRightTextImage(4,e4,tick4);
				setRightTextImage(5,e5,tick5);
				setRightTextImage(6,e6,tick6);
				setRightTextImage(7,e7,tick7);
				setRightTextImage(8,e8,tick8);
				setRightTextImage(9,e9,tick9);
				setRightTextImage(10,e10,tick10);
				
   
			 // Hides rows from the bottom up to listCount+1; e.g. listCount 6 hides l7 to l10.
			 // INVISIBLE keeps their space in the layout.
			 if (listCount < 10) l10.setVisibility(View.INVISIBLE);
			   if (listCount < 9) l9.setVisibility(View.INVISIBLE);
			   if (listCount < 8) l8.setVisibility(View.INVISIBLE);
			   if (listCount < 7) l7.setVisibility(View.INVISIBLE); 
			   if (listCount < 6) l6.setVisibility(View.INVISIBLE); 
			   if (listCount < 5) l5.setVisibility(View.INVISIBLE);
			   if (listCount < 4) l4.setVisibility(View.INVISIBLE); 			   			   			   
			   if (listCount < 3) l3.setVisibility(View.INVISIBLE); 
			   if (listCount < 2) l2.setVisibility(View.INVISIBLE);
			   if (listCount < 1) l1.setVisibility(View.INVISIBLE);          
	       
}
/**
 * An existing answer file gives the attempted icon; otherwise the tick is a blue dot, except for a
 * "-Pro" quiz when the user is not premium, which gets the Pro icon.
 */
private void setTick(boolean ispro, String saveFile,ImageView tickImg){
	        File file = getBaseContext().getFileStreamPath(saveFile);
	        
	        if ( !file.exists() )
	        {  // File with this name doesn't exist, which means it has never been attempted, hence tick=Blue
	        	 if (!ispro){
	        		 tickImg.setBackgroundResource(R.drawable.bluedot);	
	        		}else{ // However if it is "PRO" style item, display PRO icon if pro not purchased
	        		 if (!Options.mIsPremium){ // If pro MEMBR is taken, ignore
	        			 tickImg.setBackgroundResource(R.drawable.circle_pro);	
	        		 	}else{
	        			 tickImg.setBackgroundResource(R.drawable.bluedot);	
	        		 	}
		        }
	        }
	        	else
	        {  // File exists , this means it has been tried previously
	           tickImg.setBackgroundResource(R.drawable.right);
	        }

		
}
/**
 * setName is the set name to match and quizCount is its quiz count. quizCount must not exceed 10,
 * because the per-row arrays stop at index 10. The three source arrays need at least quizCount
 * entries.
 */
void configureArraysForSubject( String setName,int quizCount,String[] qtitle,String[] qtest,String[] qcount,int icon){


	// Holds each quiz's report text, or null when the quiz has no report file.
	String reportText;
	
		 // On a match, entries 0 to quizCount-1 are overwritten; entries past that keep values
		 // from earlier builds, but the readers here go by listCount.
		 if ( Utils.stringCompare(Subject, setName)){ 					
				listCount = quizCount;
				for (int u=0; u<listCount; u++){	  // first pick title and QP file, then decide review file
					testName[u] = qtitle[u].toString();
					qpName[u]   = qtest[u].toString(); // Load the question paper
				    countName[u] = qcount[u].toString();
					ansName[u]  = qpName[u]+"ans"; // Decide name of the answer file in the phone history folder
					// The label is shown only when the returned text is longer than eight
					// characters; u is zero-based, and makeLanguageTextVisible maps it to lang1 to
					// lang10.
					String langCapabilities = LanguageSupport.getExamListLanguages(getApplicationContext(),qpName[u]);
					if (langCapabilities.length() > 8){
						makeLanguageTextVisible(u,langCapabilities);
					}
					
					// if this quiz has previous answers, then display marks
					 reportText =  readLocalFile("R"+ansName[u]);// Display previous scores
					 // Any report file, even one that cannot be scored, shows the score, review
					 // and trash views for row u+1.
					 if (reportText != null){
						tPercent[u+1].setVisibility(View.VISIBLE);// Make the marks text visible
						bReview[u+1].setVisibility(View.VISIBLE);// Make the Review icon visible
						bTrash[u+1].setVisibility(View.VISIBLE); 

						String[] linesStr = reportText.split("\n");
						if (linesStr.length > 3){
							int marksPer = (Integer.valueOf(linesStr[1]) * 100 / Integer.valueOf(linesStr[2]));
							String MarksText = String.valueOf(marksPer) + "%";
							tPercent[u+1].setText(MarksText);
						}
					 } 
				}	

					
					// Every row icon gets this set's drawable, including rows that will be hidden.
					i1.setImageResource(icon);					i2.setImageResource(icon);			    	i3.setImageResource(icon);
					i4.setImageResource(icon);					i5.setImageResource(icon);					i6.setImageResource(icon);					
					i7.setImageResource(icon);					i8.setImageResource(icon);					i9.setImageResource(icon);					
					i10.setImageResource(icon);
		}
		 
			
}

/**
 * Returns each line followed by "\n", so "a\nb" comes back as "a\nb\n"; an empty file gives ""
 * rather than null, and a missing file or a read failure gives null; try-with-resources closes the
 * reader in every case.
 */
private String readLocalFile( String filename ){
 
//--------------------------------------------
//
// Read the whole file, or null if it doesn't exist
//
//--------------------------------------------	
	 if (!getBaseContext().getFileStreamPath(filename).exists()){
		 return null;
	 }
	 try (BufferedReader myreader = new BufferedReader(
                     new InputStreamReader(
                             openFileInput(filename)))) {

		 	    String inputString;
	            StringBuffer stringBuffer = new StringBuffer();
	    while ((inputString = myreader.readLine()) != null) {
	        stringBuffer.append(inputString + "\n");
	    }
	    return stringBuffer.toString(); 

	}catch (IOException e) {
		Log.w(LOG_TAG,"readLocalFile: IO exception for "+filename);
		 
		e.printStackTrace();
	}
return null;	
	 
}
/**
 * Built in onCreate only for non-premium users.
 */
AdRequest adRequest;

// ********************************************************************************************************
// TRASH
// ********************************************************************************************************
void clickEventsForTrashButtons(){
	// Trash button k deletes quiz k-1, matching row lk and startExam(k-1).
	bTrash[1].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startTrash(0); };
	});   
	bTrash[2].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startTrash(1); };
	});   
	bTrash[3].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startTrash(2); };
	});   
	bTrash[4].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startTrash(3); };
	});   
	bTrash[5].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startTrash(4); };
	});   
	bTrash[6].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startTrash(5); };
	});   
	bTrash[7].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startTrash(6); };
	});   
	bTrash[8].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startTrash(7); };
	});   
	bTrash[9].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startTrash(8); };
	});   
	bTrash[10].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startTrash(9); };
	});   
}
// ********************************************************************************************************
// REVIEW
// ********************************************************************************************************
void clickEventsForReviewButtons(){
	// Review button k reviews quiz k-1, using the same zero-based index as the rows.
	bReview[1].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startReview(0); };
	});   
	bReview[2].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startReview(1); };
	});   
	bReview[3].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startReview(2); };
	});   
	bReview[4].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startReview(3); };
	});   
	bReview[5].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startReview(4); };
	});   
	bReview[6].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startReview(5); };
	});   
	bReview[7].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startReview(6); };
	});   
	bReview[8].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startReview(7); };
	});   
	bReview[9].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startReview(8); };
	});   
	bReview[10].setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { startReview(9); };
	});   
}

/**
 * it is the zero-based quiz index; values outside 0 to 9 fall to default and change nothing.
 */
void makeLanguageTextVisible(int it, String str){
Log.v(LOG_TAG,"Trying to make makeLanguageTextVisible "+it);	
	
	switch (it){
	case 0: lang1.setVisibility(View.VISIBLE); lang1.setText(str); break;
	case 1: lang2.setVisibility(View.VISIBLE); lang2.setText(str); break;
	case 2: lang3.setVisibility(View.VISIBLE); lang3.setText(str); break;
	case 3: lang4.setVisibility(View.VISIBLE); lang4.setText(str); break;
	case 4: lang5.setVisibility(View.VISIBLE); lang5.setText(str); break;
	case 5: lang6.setVisibility(View.VISIBLE); lang6.setText(str); break;
	case 6: lang7.setVisibility(View.VISIBLE); lang7.setText(str); break;
	case 7: lang8.setVisibility(View.VISIBLE); lang8.setText(str); break;
	case 8: lang9.setVisibility(View.VISIBLE); lang9.setText(str); break;
	case 9: lang10.setVisibility(View.VISIBLE); lang10.setText(str);break;
	default: break;
	}

	}

   /**
    * Filled with Subject in onResume, after the rows are rebuilt.
    */
   private TextView tName;
   /**
    * Row icons, all set to the matched set's drawable in configureArraysForSubject.
    */
   private ImageView i1,i2,i3,i4,i5,i6,i7,i8,i9,i10;
   /**
    * Per-row attempt indicators, whose background setTick chooses.
    */
   private ImageView tick1,tick2,tick3,tick4,tick5,tick6,tick7,tick8,tick9,tick10;
   /**
    * Per-row quiz name labels, written by setRightTextImage.
    */
   private TextView e1,e2,e3,e4,e5,e6,e7,e8,e9,e10;
   /**
    * Per-row language labels, made visible with their text only by makeLanguageTextVisible.
    */
   private TextView lang1,lang2,lang3,lang4,lang5,lang6,lang7,lang8,lang9,lang10;
   /**
    * Clickable row containers; lN calls startExam(N-1), and rows past listCount are made
    * invisible.
    */
   private LinearLayout l1,l2,l3,l4,l5,l6,l7,l8,l9,l10;
  
}
