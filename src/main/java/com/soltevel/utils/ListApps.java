/*
 * Shows a spinner of app categories and, under it, a list of apps in the chosen category, and
 * opens the Play Store page of an app when its row is tapped. onCreate first fills the spinner
 * with a category list chosen by the user's country, via updateCountryPreference and
 * setSpinnerCountrySpecific, and then shows a list through updateAdapter. Each later spinner
 * selection calls updateAdapter again with the selected label. updateAdapter picks one category's
 * parallel title, logo and package arrays from that label, fills the ListView through
 * ListAppAdapter, and installs a click handler that passes the package at the tapped position to
 * showPlayStore_App.
 */
package com.soltevel.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.soltevel.config.R;

public class ListApps extends Activity
{
	/**
	 * Tag for every Log.v call in this activity.
	 */
	public String LOG_TAG = "ListApps";
	/**
	 * Each CAT_ label is both the text shown in the spinner and the key updateAdapter looks for
	 * with contains(), so changing a label's text also changes which list it selects.
	 */
	public static final String CAT_BIOLOGY = "Biology Apps";
	public static final String CAT_SCIENCE = "Science & Medical";
	public static final String CAT_ENGG = "Engineering";
	public static final String CAT_SCHOOL ="School (International)";
	public static final String CAT_WORLD_GK = "World GK, Logical";
	public static final String CAT_INDIA_GK = "India GK";
	public static final String CAT_INDIA_EXAMS = "India Exams";
	public static final String CAT_INDIA_REGIONAL = "India Regional Exams";
	public static final String CAT_INDIA_TRAVEL = "India Travel";
	/**
	 * US_APPS, PAKISTAN_APPS and NIGERIA_APPS have the same text, so the label alone cannot tell
	 * their lists apart; updateAdapter also checks the user's country to choose between them.
	 */
	public static final String US_APPS = "Recommended Apps ..";
	public static final String UK_APPS = "UK Apps";
	public static final String CAT_EBOOK = "E-Books";
	public static final String PAKISTAN_APPS = "Recommended Apps ..";
	public static final String NIGERIA_APPS = "Recommended Apps ..";
	public static final String CAT_INDIA_NCERT = "India NCERT Syllabus";
	
	/**
	 * Each category uses three parallel arrays: AppTitle_ holds the row text, AppLink_ the Play
	 * Store package id and AppLogo_ the drawable id. One list position indexes all three, so an
	 * app must be added or removed at the same index in each. The India arrays have 7 entries
	 * each.
	 */
	static public String [] AppTitle_IND =               {"Current Affairs (India)","India GK Quiz", 
		"Indian History (eBook, Quiz)", "Indian Geography (eBook, Quiz)",
		"Indian Polity (eBook, Quiz)", "India Economics Quiz", "Income Tax (India)"};
	static public String [] AppLink_IND=                   {"com.soltevel.current_affairs", "com.soltevel.indiagk",		
		"com.soltevel.indiahistory", "com.soltevel.indiageography",
		"com.soltevel.indianpolity", "com.soltevel.indiaeconomics",
		"com.soltevel.income_tax"};	
	
	/**
	 * Five entries here, matching the five links below and the five logos in AppLogo_WORLD.
	 */
	static public String [] AppTitle_WORLD =                {"World History Events (eBook, Quiz)","World Geography (eBook, Quiz)",
		"Analogy Quiz", "Logical Reasoning Quiz", "Business Communication"};
	static public String [] AppLink_WORLD =					{"com.soltevel.worldhistory", "com.soltevel.worldgeography", 
		"com.soltevel.analogy", "com.soltevel.logical_reasoning", "com.soltevel.business_comm"};
	
	static public String [] AppTitle_EBOOK =                {"Vastu"," Beauty tips", "Parenting", "Yoga", "Ayurveda", "Pregnancy"};
	static public String [] AppLink_EBOOK =					{"com.soltevel.vastu", "com.soltevel.beauty_tips", 
		"com.soltevel.parenting","com.soltevel.yoga",  "com.soltevel.ayurveda",
		"com.soltevel.pregnancy"};
	
	
	/**
	 * Sixteen titles, lined up one for one with the sixteen links below and the sixteen logos in
	 * AppLogo_INDIA_EXAMS.
	 */
	static public String [] AppTitle_INDIA_EXAMS =        {"RRB Railways Exam (India)","UPSC/CSAT Exam (India)", "NDA Exam (India)",
		"AFCAT Airforce Exam","CDS Exam",
		"CTET Teachers Training",    "IBPS Bank Exam", "Postal Entrance Exam",
		"SSC-CGL Exam","MAT Exam", "ACIO Exam", 
		"CAPF Exam", "RBI Bank Exam", "MER Exam", "NER Exam", "CISF Exam"};
/**
 * Most ids use the com.soltevel prefix, but the UPSC entry uses another prefix. Every id is used
 * as-is in the store address.
 */
static public String [] AppLink_INDIA_EXAMS =         {"com.soltevel.rrb", "com.tabexam.upscfree", "com.soltevel.nda" ,  
	"com.soltevel.afcat", "com.soltevel.cds", 
	"com.soltevel.ctet", "com.soltevel.bankquiz", "com.soltevel.postal_entrance",
	"com.soltevel.ssc_cgl", "com.soltevel.mat",  "com.soltevel.acio",
	"com.soltevel.capf", "com.soltevel.rbi", "com.soltevel.mer", "com.soltevel.ner", "com.soltevel.cisf"};
	

	/**
	 * The biology package id also appears in the science and Nigeria lists, so one app can be
	 * listed under several categories, each time with its own title.
	 */
	static public String [] AppTitle_BIO =               {"Biology", "Human Anatomy and Physiology", "Microbiology",
															"Clinical Studies", "Molecular Biology", "Life Science", 
															"Enzyme Technology", "Vector Biology", "Cell Biology", "Bio Informatics", "Cytogenetics"};
	
	static public String [] AppLink_BIO =					{ "com.soltevel.biology","com.soltevel.human_anatomy", "com.soltevel.microbiology", 
															"com.soltevel.clinical", "com.soltevel.molecular_bio", "com.soltevel.life_science", 	
															"com.soltevel.enzyme_tech", "com.soltevel.vector_bio", "com.soltevel.cell_biology",
															"com.soltevel.bioinformatics", "com.soltevel.cytogenetics"};
	
	static public String [] AppTitle_SCI =               {"Biology eBook & Quiz", "Chemistry eBook & Quiz", "Agriculture Quiz",
															"Medical Quiz","Dentistry", "Physiotherapy Quiz", "Biochemistry", 
															"Psychology Quiz", "Pharmacology Quiz",  "Medical NEET Exam", "Medical MCAT Exam"};
	
	static public String [] AppLink_SCI =					{ "com.soltevel.biology","com.soltevel.chemistry_quiz", "com.soltevel.agriculture", 
															"com.soltevel.medical", "com.soltevel.dentistry", "com.soltevel.physiotherapy", 	
															"com.soltevel.biochemistry", "com.soltevel.psychology", "com.soltevel.pharma",
															"com.soltevel.neet", "com.soltevel.mcat"};
	
	/**
	 * Twenty-two entries. The first title, "Engineering Entrance Exam", links to
	 * com.soltevel.kcet, so the title and the package id need not share a name.
	 */
	static public String [] AppTitle_ENGG =               {"Engineering Entrance Exam",
														"Electrical Engineering Quiz", "Civil Engineering Quiz", 
														"Artificial Intelligence (AI)", "Automobile Engineering",
														"Avionics Quiz", "Cloud Computing", "Computer Graphics", "Cyber Security",
														"Data Science", "Environmental Engineering", "Genetic Engineering", 
														"Geology",
														"Control System", "Digital Communications", "Digital Image Processing",
														"Digital Signal Processing", "Embedded System", "Linear Integrated Circuits",
														"Microwave Engineering", "Microprocessors",	"Thermodynamics"	};					
	static public String [] AppLink_ENGG =					{"com.soltevel.kcet", 
														"com.soltevel.electric", "com.soltevel.civil", "com.soltevel.ai",
														"com.soltevel.automobile", "com.soltevel.avionics", "com.soltevel.cloud_computing",
														"com.soltevel.computer_graphics", "com.soltevel.cyber_security",
														"com.soltevel.data_science", "com.soltevel.environment", "com.soltevel.genetic",
														"com.soltevel.geology",
														"com.soltevel.controlsys", "com.soltevel.digital_comm", "com.soltevel.dip",
														"com.soltevel.dsp", "com.soltevel.embed", "com.soltevel.linear_ic",
														"com.soltevel.microwave", "com.soltevel.mp", "com.soltevel.thermodynamics"	};
	
	/**
	 * The Pakistan, US and UK lists have one app each, so position 0 is the only index a tap can
	 * produce.
	 */
	static public String [] AppTitle_PAKISTAN =               {"MDCAT Medical Entrance"};					
	static public String [] AppLink_PAKISTAN =					{"com.soltevel.mdcat"};
	
	static public String [] AppTitle_US =               {"US History"};					
	static public String [] AppLink_US =					{"com.soltevel.ushistory"};

	static public String [] AppTitle_UK =               {"UK History"};					
	static public String [] AppLink_UK =					{"com.soltevel.ukhistory"};
	
	static public String [] AppTitle_NIGERIA =               {"JAMB UTME Exam", "Biology Quiz & eBook", "Chemistry Quiz & eBook", "Nigerian History"};					
	static public String [] AppLink_NIGERIA =					{"com.soltevel.jamb", "com.soltevel.biology", "com.soltevel.chemistry_quiz", 
																	"com.soltevel.nigerianhistory"};
	
	/**
	 * The regional and travel arrays are empty, so their list shows no rows and no tap can index
	 * into them.
	 */
	static public String [] AppTitle_MLANG =               { };					
	static public String [] AppLink_MLANG =					{ };
	
	static public String [] AppTitle_TRAVEL =               {};					
	static public String [] AppLink_TRAVEL =					{};	
	
	
	/**
	 * Ten grades. Grade n sits at index n-1 in the title, link and logo arrays.
	 */
	static public String [] AppTitle_NCERT =               {"NCERT/CBSE Grade 1", "NCERT/CBSE Grade 2",  
														"NCERT/CBSE Grade 3","NCERT/CBSE Grade 4",  "NCERT/CBSE Grade 5",
														"NCERT/CBSE Grade 6","NCERT/CBSE Grade 7","NCERT/CBSE Grade 8",
														"NCERT/CBSE Grade 9", "NCERT/CBSE Grade 10"};	
	static public String [] AppLink_NCERT =		{"com.soltevel.ncert1","com.soltevel.ncert2",
													"com.soltevel.ncert3","com.soltevel.ncert4","com.soltevel.ncert5",
													"com.soltevel.ncert6","com.soltevel.ncert7","com.soltevel.ncert8",
													"com.soltevel.ncert9","com.soltevel.ncert10"};
	
	/**
	 * Twenty-five entries grouped as IMO grades 1 to 8, NSO grades 2 to 6 and 8, IEO 2 to 6, NCO 2
	 * to 6 and NTSE. The package ids below follow the same order but do not share one naming
	 * pattern (imo_new3, imo6free), so match entries by index, not by name.
	 */
	static public String [] AppTitle_SCH =               {"IMO Maths Olympiad Grade 1", "IMO Maths Olympiad Grade 2",  
														"IMO Maths Olympiad Grade 3","IMO Maths Olympiad Grade 4",  "IMO Maths Olympiad Grade 5",
														"IMO Maths Olympiad Grade 6","IMO Maths Olympiad Grade 7",  "IMO Maths Olympiad Grade 8",
														"NSO Science Olympiad Grade 2",  "NSO Science Olympiad Grade 3",
														"NSO Science Olympiad Grade 4",  "NSO Science Olympiad Grade 5",  "NSO Science Olympiad Grade 6", "NSO Science Olympiad Grade 8",
														"IEO English Olympiad Grade 2",  "IEO English Olympiad Grade 3",
														"IEO English Olympiad Grade 4",  "IEO English Olympiad Grade 5",  "IEO English Olympiad Grade 6",
														"NCO Cyber Olympiad Grade 2",  "NCO Cyber Olympiad Grade 3",
														"NCO Cyber Olympiad Grade 4",  "NCO Cyber Olympiad Grade 5",  "NCO Cyber Olympiad Grade 6",
														"NTSE National Talent Search Exam Grade 10"};								
	
	static public String [] AppLink_SCH =		{"com.tabexam.imo1","com.tabexam.imo2",
														"com.tabexam.imo_new3","com.tabexam.imo4","com.tabexam.imo5",
														"com.tabexam.imo6free","com.tabexam.imo7","com.tabexam.imo8",
														"com.tabexam.nso2","com.tabexam.nso3","com.tabexam.nso4","com.tabexam.nso5",
														"com.tabexam.nso6","com.tabexam.nso8",
														"com.tabexam.ieo2","com.tabexam.ieo3","com.tabexam.ieo4","com.tabexam.ieo5",
														"com.tabexam.ieo6","com.tabexam.nco2","com.tabexam.nco3",
														"com.tabexam.nco4","com.tabexam.nco5","com.tabexam.nco6",
														"com.soltevel.ntse"};
	
	
	/**
	 * Assigned in onCreate and read again inside the selection listener to get the current label.
	 */
	Spinner sCategory;
	/**
	 * Drawable resource ids, passed to ListAppAdapter with the title array of the same category.
	 * The order must match AppTitle_IND.
	 */
	Integer [] AppLogo_IND =  {R.drawable.logo_app_current_affairs, 
								R.drawable.logo_app_indiagk,
								R.drawable.logo_app_indian_history, 
								R.drawable.logo_app_indian_geo, 
								R.drawable.logo_app_indian_polity,
								R.drawable.logo_app_india_economics, 
								R.drawable.logo_app_it,
								};	
	
	Integer [] AppLogo_WORLD =  {
								R.drawable.logo_app_world_history,
								R.drawable.logo_app_worldgeo,
								R.drawable.logo_app_analogy,
								R.drawable.logo_app_logical_reasoning,
								R.drawable.logo_app_buss_comm,
								};	
	
	Integer [] AppLogo_EBOOK =  {
			R.drawable.logo_app_vastu,
			R.drawable.logo_app_beauty,
			R.drawable.logo_app_parenting,
			R.drawable.logo_app_yoga,
			R.drawable.logo_app_ayurveda,
			R.drawable.logo_app_pregnancy
	};	
	
	Integer [] AppLogo_INDIA_EXAMS =  {
			R.drawable.logo_app_rrb,
			R.drawable.logo_app_upsc, 
			R.drawable.logo_app_nda, 
			
			R.drawable.logo_app_afcat, 
			R.drawable.logo_app_cds ,
			
			R.drawable.logo_app_ctet, 
			R.drawable.logo_app_ibps, 
			R.drawable.logo_app_postal, 
			
			R.drawable.logo_app_ssc_cgl, 
			R.drawable.logo_app_mat ,
			R.drawable.logo_app_acio,
			R.drawable.logo_app_capf,
			R.drawable.logo_app_rbi,
			R.drawable.logo_app_mer,
			R.drawable.logo_app_ner,
			R.drawable.logo_app_cisf
	};								
	
						
	/**
	 * Eleven logos, in the same order as AppTitle_BIO. The science and Nigeria arrays reuse the
	 * biology logo for their biology entry.
	 */
	Integer [] AppLogo_BIO =  {R.drawable.logo_app_biology, 
								R.drawable.logo_app_human_anatomy,
								R.drawable.logo_app_microbiology, 
								R.drawable.logo_app_clinical, 
								R.drawable.logo_app_molecular_biology, 
								R.drawable.logo_app_life_science,
								R.drawable.logo_app_enzyme,
								R.drawable.logo_app_vector,
								R.drawable.logo_app_cell_biology,
								R.drawable.logo_app_bioinformatics,
								R.drawable.logo_app_cytogenetics };
	
	Integer [] AppLogo_SCI =  { R.drawable.logo_app_biology, 
								R.drawable.logo_app_chemistry,
								R.drawable.logo_app_agri, 
								R.drawable.logo_app_medical, 
								R.drawable.logo_app_dentist, 
								R.drawable.logo_app_physio,
								R.drawable.logo_app_biochemistry,
								R.drawable.logo_app_psycho,
								R.drawable.logo_app_pharma,
								R.drawable.logo_app_neet,
								R.drawable.logo_app_mcat};
	
	
	Integer [] AppLogo_ENGG =  { R.drawable.logo_app_kcet, R.drawable.logo_app_electric, R.drawable.logo_app_civil,
								R.drawable.logo_app_ai, R.drawable.logo_app_automobile, R.drawable.logo_app_avionics, 
								R.drawable.logo_app_cloud, R.drawable.logo_app_comp_graphics, R.drawable.logo_app_cyber_security,
								R.drawable.logo_app_data_science, R.drawable.logo_app_environmental, R.drawable.logo_app_genetic,
								R.drawable.logo_app_geology,  
								R.drawable.logo_app_cs, R.drawable.logo_app_dc, R.drawable.logo_app_dip, R.drawable.logo_app_dsp,
								R.drawable.logo_app_embed, R.drawable.logo_app_linear_ic, R.drawable.logo_app_microwave, R.drawable.logo_app_mp,
								R.drawable.logo_app_thermodynamics};
	
	Integer [] AppLogo_PAKISTAN =  {R.drawable.logo_app_mdcat};		
	Integer [] AppLogo_US =  {R.drawable.logo_app_ushistory};	
	
	Integer [] AppLogo_UK =  {R.drawable.logo_app_ukhistory};		
	Integer [] AppLogo_NIGERIA =  {R.drawable.logo_app_jamb, R.drawable.logo_app_biology, 
									R.drawable.logo_app_chemistry, R.drawable.logo_app_nighistory};
	
	

	/**
	 * The regional and travel logo arrays are empty, like their title arrays, so those lists are
	 * built with no rows.
	 */
	Integer [] AppLogo_MLANG =  { };	
	
	Integer [] AppLogo_TRAVEL =  { };
	
	Integer [] AppLogo_NCERT = {R.drawable.logo_app_ncert1, R.drawable.logo_app_ncert2, R.drawable.logo_app_ncert3,
								R.drawable.logo_app_ncert4, R.drawable.logo_app_ncert5, R.drawable.logo_app_ncert6,
								R.drawable.logo_app_ncert7, R.drawable.logo_app_ncert8, R.drawable.logo_app_ncert9,
								R.drawable.logo_app_ncert10};
	
	
	/**
	 * The resource names here differ from the package ids (imo3 against imo_new3), but the
	 * position must match AppLink_SCH.
	 */
	Integer [] AppLogo_SCH = {R.drawable.imo1, R.drawable.imo2, R.drawable.imo3,
			R.drawable.imo4, R.drawable.imo5, R.drawable.imo6,
			R.drawable.imo7, R.drawable.imo8, R.drawable.nso2,
			R.drawable.nso3, R.drawable.nso4, R.drawable.nso5,R.drawable.nso6,R.drawable.nso8,
			R.drawable.ieo2, R.drawable.ieo3, R.drawable.ieo4, R.drawable.ieo5,R.drawable.ieo6,
			R.drawable.nco2, R.drawable.nco3, R.drawable.nco4, R.drawable.nco5,R.drawable.nco6,
			R.drawable.logo_app_ntse};
	
	
	
	/**
	 * Label of the list currently shown. Its starting value picks the first list onCreate shows,
	 * before the spinner is read.
	 */
	String Category = CAT_BIOLOGY;	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{	
		super.onCreate(savedInstanceState);
		
		// The layout must be set before any findViewById call below can find the spinner and the
		// list.
		setContentView(R.layout.list_apps);
		
		// Gives the spinner its entries. Without an adapter, getSelectedItem() below would return
		// null and the toString() call would fail.
		updateCountryPreference();

		// Runs before the spinner is read, so the first list comes from the Biology starting
		// value, not from the spinner's first entry.
		updateAdapter(Category);
		
		sCategory = (Spinner) findViewById(R.id.sCategory);
		Category = sCategory.getSelectedItem().toString();		
		// Each selection rebuilds the list and its click handler from the selected label.
		sCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
		    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
		    {
		    	Category = sCategory.getSelectedItem().toString();		
				Log.v(LOG_TAG, "Spinner Selected = "+ Category);	
				updateAdapter(Category);
		    }

		    public void onNothingSelected(AdapterView<?> parent) 
		    {
		      // Do nothing.
		    }
		}); 
	
	}
	
	/**
	 * Looks the spinner up itself because it is called from updateCountryPreference, which runs
	 * before onCreate assigns the sCategory field. Any earlier adapter is replaced, so the spinner
	 * shows only the given labels in the given order.
	 */
	private void setSpinnerCountrySpecific(String[] ALL_CATEGORIES)
	{
		Spinner sCategory = (Spinner) findViewById(R.id.sCategory);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,  ALL_CATEGORIES);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sCategory.setAdapter(adapter);
	}
	
	/**
	 * Chooses the spinner's category list from the country returned by Utils.getUserCountry. The
	 * branches are tried in order and the first match wins. India, Pakistan and Nigeria must match
	 * the whole value, while the US and UK tests accept any value that contains the name or the
	 * capital-letter code.
	 */
	private void updateCountryPreference(){

		String strUserCountry = Utils.getUserCountry(this);

		Log.v(LOG_TAG, "updateCountry: "+strUserCountry);

		// Both a null value and the literal text "null" count as no country and, like a country
		// that matches no branch, take the default list below. matches() is a whole-string regex
		// match, so "India" must be the entire value.
		if((strUserCountry ==null) || (strUserCountry.matches("null"))){
			strUserCountry = "";
		}
			// India alone gets the India GK, India Exams and NCERT categories.
			if(strUserCountry.matches("India")){				
				String[] ALL_CATEGORIES = { CAT_SCIENCE, CAT_BIOLOGY, CAT_ENGG, CAT_SCHOOL,
						CAT_EBOOK, CAT_WORLD_GK, CAT_INDIA_GK, CAT_INDIA_EXAMS, CAT_INDIA_NCERT};
				setSpinnerCountrySpecific(ALL_CATEGORIES);
			}
			else if(strUserCountry.contains("United States") || strUserCountry.contains("US"))
			{
				String[] ALL_CATEGORIES = { CAT_SCIENCE, CAT_BIOLOGY, CAT_ENGG, CAT_SCHOOL,
						CAT_EBOOK, CAT_WORLD_GK, US_APPS};
				setSpinnerCountrySpecific(ALL_CATEGORIES);
			}			
			else if(strUserCountry.contains("United Kingdom") || strUserCountry.contains("UK"))
			{
				String[] ALL_CATEGORIES = { CAT_SCIENCE, CAT_BIOLOGY, CAT_ENGG, CAT_SCHOOL,
						CAT_EBOOK, CAT_WORLD_GK, UK_APPS};
				setSpinnerCountrySpecific(ALL_CATEGORIES);
			}
			else if(strUserCountry.matches("Pakistan")){		
				// Pakistan places the shared recommended label second and Nigeria places it first,
				// so their spinners begin with different categories.
				String[] ALL_CATEGORIES = {CAT_SCIENCE, PAKISTAN_APPS, CAT_BIOLOGY, CAT_ENGG, CAT_SCHOOL,
						CAT_EBOOK, CAT_WORLD_GK};
				setSpinnerCountrySpecific(ALL_CATEGORIES);
			}
			else if(strUserCountry.matches("Nigeria")){		
				String[] ALL_CATEGORIES = {NIGERIA_APPS, CAT_BIOLOGY, CAT_SCHOOL, CAT_WORLD_GK,
						CAT_SCIENCE, CAT_ENGG, CAT_EBOOK};
				setSpinnerCountrySpecific(ALL_CATEGORIES);
			}
		else
		{
			// Any other country, including the empty value set above, gets the six shared
			// categories and no country-specific one.
			String[] ALL_CATEGORIES = { CAT_SCIENCE, CAT_BIOLOGY, CAT_ENGG, CAT_SCHOOL,
					CAT_EBOOK, CAT_WORLD_GK};			
			setSpinnerCountrySpecific(ALL_CATEGORIES);
		}
	}
	
	/**
	 * Shows the apps of the category whose label appears in mode. The tests use contains() and the
	 * first match wins. A new label that contains an existing label would therefore be caught by
	 * the earlier branch. Pakistan, Nigeria and the US share one label, so the user's country
	 * tells their lists apart.
	 */
	private void updateAdapter(final String mode) 
	{		
		// Read again on every call. It is compared with matches(), so only a value that is exactly
		// "Pakistan" or "Nigeria" selects those lists.
		final String country = Utils.getUserCountry(this);
		final ListView list = (ListView) findViewById(R.id.list);

		// Biology is tested first, so the label "Biology Apps" reaches this branch. If a label
		// matches no branch, the list keeps its previous adapter.
		if (mode.contains(CAT_BIOLOGY))
			list.setAdapter(new ListAppAdapter(this, AppTitle_BIO, AppLogo_BIO));
		else if (mode.contains(CAT_SCIENCE))
			list.setAdapter(new ListAppAdapter(this, AppTitle_SCI, AppLogo_SCI));
		else if (mode.contains(CAT_ENGG))
			list.setAdapter(new ListAppAdapter(this, AppTitle_ENGG, AppLogo_ENGG));	
		else if (mode.contains(CAT_SCHOOL))
			list.setAdapter(new ListAppAdapter(this, AppTitle_SCH, AppLogo_SCH));
		else if (mode.contains(CAT_EBOOK))
			list.setAdapter(new ListAppAdapter(this, AppTitle_EBOOK, AppLogo_EBOOK));
		else if (mode.contains(CAT_WORLD_GK))
			list.setAdapter(new ListAppAdapter(this, AppTitle_WORLD, AppLogo_WORLD));	
		else if (mode.contains(CAT_INDIA_GK))
			list.setAdapter(new ListAppAdapter(this, AppTitle_IND, AppLogo_IND));
		else if (mode.contains(CAT_INDIA_EXAMS))
			list.setAdapter(new ListAppAdapter(this, AppTitle_INDIA_EXAMS, AppLogo_INDIA_EXAMS));
		else if (mode.contains(CAT_INDIA_REGIONAL))
			list.setAdapter(new ListAppAdapter(this, AppTitle_MLANG, AppLogo_MLANG));
		else if (mode.contains(CAT_INDIA_TRAVEL))
			list.setAdapter(new ListAppAdapter(this, AppTitle_TRAVEL, AppLogo_TRAVEL));
		else if (mode.contains(CAT_INDIA_NCERT))
			list.setAdapter(new ListAppAdapter(this, AppTitle_NCERT, AppLogo_NCERT));
		else if (mode.contains(PAKISTAN_APPS) && country.matches("Pakistan"))
			list.setAdapter(new ListAppAdapter(this, AppTitle_PAKISTAN, AppLogo_PAKISTAN));
		else if (mode.contains(NIGERIA_APPS) && country.matches("Nigeria"))
			list.setAdapter(new ListAppAdapter(this, AppTitle_NIGERIA, AppLogo_NIGERIA));
		else if (mode.contains(US_APPS))
			list.setAdapter(new ListAppAdapter(this, AppTitle_US, AppLogo_US));
		else if (mode.contains(UK_APPS))
			list.setAdapter(new ListAppAdapter(this, AppTitle_UK, AppLogo_UK));	
		
		// Replaces the previous click handler on each call. The handler keeps this call's mode and
		// country and repeats the same branch chain, so a tapped position indexes the link array
		// of the category shown. For a label that matches no branch, a tap does nothing.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{	
			public void onItemClick(AdapterView<?> a, View v, int position, long id) 
			{				
				if (mode.contains(CAT_BIOLOGY))
					showPlayStore_App(AppLink_BIO[position]);
				else if (mode.contains(CAT_SCIENCE))
					showPlayStore_App(AppLink_SCI[position]);
				else if (mode.contains(CAT_ENGG))
					showPlayStore_App(AppLink_ENGG[position]);
				else if (mode.contains(CAT_SCHOOL))
					showPlayStore_App(AppLink_SCH[position]);
				else if (mode.contains(CAT_EBOOK))
					showPlayStore_App(AppLink_EBOOK[position]);
				else if (mode.contains(CAT_WORLD_GK))
					showPlayStore_App(AppLink_WORLD[position]);		
				else if (mode.contains(CAT_INDIA_GK))
					showPlayStore_App(AppLink_IND[position]);
				else if (mode.contains(CAT_INDIA_EXAMS))
					showPlayStore_App(AppLink_INDIA_EXAMS[position]);
				else if (mode.contains(CAT_INDIA_REGIONAL))
					showPlayStore_App(AppLink_MLANG[position]);
				else if (mode.contains(CAT_INDIA_TRAVEL))
					showPlayStore_App(AppLink_TRAVEL[position]);	
				else if (mode.contains(CAT_INDIA_NCERT))
					showPlayStore_App(AppLink_NCERT[position]);
				else if (mode.contains(PAKISTAN_APPS) && country.matches("Pakistan"))
					showPlayStore_App(AppLink_PAKISTAN[position]);
				else if (mode.contains(NIGERIA_APPS) && country.matches("Nigeria"))
					showPlayStore_App(AppLink_NIGERIA[position]);
				else if (mode.contains(US_APPS))
					showPlayStore_App(AppLink_US[position]);
				else if (mode.contains(UK_APPS))
					showPlayStore_App(AppLink_UK[position]);
			}
		});
	}
	
	/**
	 * Opens the store page for one package id, such as com.soltevel.yoga. The id is appended to
	 * the address as given.
	 */
	public void showPlayStore_App(String AppLink)
	{		
		try //If Play Store is present
		{
			// The market: scheme is handled only by an installed store app. If no activity accepts
			// this intent, startActivity throws ActivityNotFoundException.
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id="+ AppLink)));
		}
		catch (ActivityNotFoundException anfe)
		{
			// Falls back to the same page as an https address, which a web browser can open.
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id="+ AppLink)));
		}		
	}
}
