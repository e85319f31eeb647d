/*
 * Holds the app's catalogue of books and quizzes as public static parallel arrays. The groups are
 * study notes, glossary, formulae, why-and-facts, the main quiz, advanced numericals and chapter
 * quizzes. Within each group, a count field, a heading string, and the title, resource-name and
 * count-text arrays line up by index, so entry i of one array describes the same item as entry i
 * of the others. None of the fields is final, so any code may reassign them, and RandPick gathers
 * two quiz resource arrays for random selection.
 */
package com.soltevel.config;

/**
 * Has only static fields and no methods, so values are read straight off the class and set once at
 * class initialization.
 */
public class QPConfig {

    //REFERENCE BOOKS
    public static int  	STUDY_COUNT 														 = 7;
    public static	String  STUDY_TITLE 														 = "Physics Study Notes"; //BOOK NAME
    /**
     * Entry i titles the resource at resSTUDY[i] and is shown with countSTUDY[i], so reordering
     * one array without the others mismatches titles and files.
     */
    public static	  String	[] STitle                                      = {"Quantities, Devices", "Motion, Power, Gravity", "Thermodynamics", "Sound, Light, Magnetism", "Electricity", "Electro Magnetic", "Modern Physics"}; //TOPIC TITLE
    public static	  String	[] resSTUDY                                  = {"ebook_physics_1basics", "ebook_physics_2motion", "ebook_physics_3thermo", "ebook_physics_4sound_light", "ebook_physics_5electricity", "ebook_physics_6electromagnetic", "ebook_physics_7modernphysics"}; //Resource file name
    /**
     * Page counts are display text with the unit included, such as "20 pages", not numbers.
     */
    public static	  String	[] countSTUDY                                  = {"20 pages", "35 pages", "17 pages", "33 pages", "28 pages", "19 pages", "42 pages"}; // Page count of each topic

    /**
     * Same pattern as the study notes: count_GLOS is 5, and each of the three glossary arrays has
     * five entries, one per letter range.
     */
    public static 	int  		count_GLOS  															 = 5;
    public static	  String  sBook_GLOS 																	 =	"Terms and Definitions";
    public static	  String	[] sTitle_GLOS                                 =   {"Glossary A-E", "Glossary F-J", "Glossary K-O", "Glossary P-S", "Glossary T-Z"};
    public static	  String	[] res_GLOS                                 	 = { "ebook_glossary_physics_1", "ebook_glossary_physics_2", "ebook_glossary_physics_3", "ebook_glossary_physics_4", "ebook_glossary_physics_5"};
    /**
     * Unlike the other groups, this array lists the letters covered rather than a page count; the
     * fourth range stops at S and the fifth runs T to Z.
     */
    public static	  String  []	sCount_GLOS                                  = { "Alphabets A, B, C, D, E", "Alphabets F, G, H, I, J", "Alphabets K, L, M, N, O", "Alphabets P, Q, R, S", "Alphabets T, U, V, W, X, Y, Z"};

    /**
     * Eight formula chapters, so count_FORM, sTitle_FORM, res_FORM and sCount_FORM must keep the
     * same length and order.
     */
    public static 	int  	  count_FORM  															 = 8;
    public static	  String	sBook_FORM 																	 = "Physics Formulae";
    public static	  String  [] sTitle_FORM                                = {"Physical Constants", "Mechanics", "Waves", "Optics", "Heat and Thermodynamics", "Electricity", "Magnetism", "Modern Physics"};
    public static	  String	[] res_FORM                                  = {"ebook_formula_constants","ebook_formula_mechanics","ebook_formula_waves","ebook_formula_optics","ebook_formula_heat_and_thermodynamics","ebook_formula_electricity","ebook_formula_magnetism","ebook_formula_modernphysics" };
    public static	  String 	[] sCount_FORM                                = {"4 pages", "37 pages", "21 pages", "12 pages", "12 pages", "14 pages", "15 pages", "12 pages"};

    /**
     * The count of 2 matches the two titles, two resources and two page counts.
     */
    public static 	int  	  count_WHY																    = 2;
    public static 	String  sBook_WHY           														=	"Know Why & Facts";
    public static	  String 	[] sTitle_WHY                                     = {"Do you know Why ?!", "Facts"};
    public static	  String	[] res_WHY                                        = {"ebook_physics_why", "ebook_physics_facts"};
    public static	  String 	[] sCount_WHY                                     = { "31 pages", "17 pages"};

    // MAIN QUIZ MODULE
    public static 	int  QP_COUNT_QUIZ  																 	   	= 38;
    /**
     * QP_COUNT_QUIZ is 38, the length of each of the three quiz arrays. Entry i pairs title "Quiz
     * i+1" with resource physics(i+1); for example, index 14 is "Quiz 15-Pro" with physics15.
     */
    public static 	String sMAINQUIZ																			= "Physics Quiz";
    public static	String [] QTitle_QUIZ                                        = {"Quiz 1", "Quiz 2", "Quiz 3", "Quiz 4", "Quiz 5", "Quiz 6", "Quiz 7", "Quiz 8", "Quiz 9", "Quiz 10", "Quiz 11", "Quiz 12", "Quiz 13", "Quiz 14", "Quiz 15-Pro", "Quiz 16", "Quiz 17", "Quiz 18", "Quiz 19", "Quiz 20", "Quiz 21", "Quiz 22", "Quiz 23", "Quiz 24", "Quiz 25", "Quiz 26", "Quiz 27", "Quiz 28", "Quiz 29", "Quiz 30", "Quiz 31", "Quiz 32", "Quiz 33", "Quiz 34", "Quiz 35", "Quiz 36", "Quiz 37", "Quiz 38"}; //Contains the Quiz names are stored in here
    public static	String [] resQP_QUIZ                                         = {"physics1","physics2","physics3","physics4","physics5","physics6","physics7","physics8","physics9","physics10","physics11","physics12","physics13","physics14","physics15","physics16","physics17","physics18","physics19","physics20","physics21","physics22","physics23","physics24","physics25","physics26","physics27","physics28","physics29","physics30","physics31","physics32","physics33","physics34","physics35","physics36","physics37","physics38"}; // Question file name
    /**
     * Question counts are digit strings, so any sum or comparison needs them parsed to int first.
     * All but the last quiz list 25, and the 38th lists 18.
     */
    public static	String [] qCount_QUIZ                                        = {"25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "25", "18"}; // Count of quiz questions in each quiz


    // Advanced Numericals

    public static 	int  QP_COUNT_ADV  																 	= 14;
    public static 	String sCHAP_ADV																	= "Advanced Numericals";
    /**
     * Fourteen numerical topics, matching QP_COUNT_ADV, each listed in qCount_ADV with 10
     * questions; titles and resource names pair by index.
     */
    public static	String [] QTitle_ADV                                  =  {"Rotaional Dynamics","Mech Prop Fluid","Kinetic Theory of Gases","Thermodynamics","Oscillations","Superposition of Waves","Wave Optics","Electrostatics","Electricity","Magnetic Fields","Magnetic Materials","Electromagnetic Induction","AC Circuits","Structure of Atom"}; //Contains the Quiz names are stored in here
    public static	String [] resQP_ADV                                   =  {"phynum_rotationaldynamics_1","phynum_mechpropfluide_2","phynum_kinetictheroyofgases_3","phynum_thermodynamics_4","phynum_oscillations_5","phynum_superpositionofwaves_6","phynum_waveoptics_7","phynum_electrostatics_8","phynum_currentelectricity_9","phynum_magneticfields_10","phynum_magneticmaterials_11","phynum_electromagneticinduction_12","phynum_accircuits_13","phynum_structureofatomsandnuclei_14"}; // Question file name
    public static	String [] qCount_ADV                                       =  {"10", "10", "10", "10", "10", "10", "10", "10", "10", "10", "10", "10", "10", "10"}; // Count of quiz questions in each quiz


    // Chapter Quiz
    public static 	int  QP_COUNT_CQUIZ  																 	= 22;
    public static 	String sCHAPQUIZ																	= "Chapter Quizzes";
    /**
     * Neither titles nor resources follow chapter-number order, but they stay paired by index; for
     * example, index 10, "Atoms and Nuclei", maps to the chap_21 file. QP_COUNT_CQUIZ is 22,
     * matching each array.
     */
    public static	String [] QTitle_CQUIZ                                        = {"Measurements","Kinematics","Laws of Motion","Work Energy","Motion of Particles","Gravitation","Properties of Bulk matter","Thermodynamics","Gas Behaviour","Oscillation and Waves","Atoms and Nuclei","Wave Optics","Ray Optics","Electricity","Magnetism","Electrostatics","Elec.Mag Induction","Alternating Current","Elec.Mag Waves","Matter and Radiation","Electronic Devices","Communication"}; //Contains the Quiz names are stored in here
    public static	String [] resQP_CQUIZ                                         = {"quiz_iaf_phys_chap1_measurements","quiz_iaf_phys_chap2_kinematics","quiz_iaf_phys_chap3_laws_of_motion","quiz_iaf_phys_chap4_work_energy","quiz_iaf_phys_chap5_motion_of_particles","quiz_iaf_phys_chap6_gravitation","quiz_iaf_phys_chap7_properties_of_bulk_matter","quiz_iaf_phys_chap8_thermodynamics","quiz_iaf_phys_chap_9_gas_behaviour","quiz_iaf_phys_chap10_oscillation_and_waves","quiz_iaf_phys_chap_21_atoms_and_nuclei","quiz_iaf_phys_chap_18_wave_optics","quiz_iaf_phys_chap_19_ray_optics","quiz_iaf_phys_chap12_electricity","quiz_iaf_phys_chap_14_magnetism","quiz_iaf_phys_chap11_electrostatics","quiz_iaf_phys_chap_15_electromagnetic_induction","quiz_iaf_phys_chap_16_alternating_current","quiz_iaf_phys_chap_17_electromagnetic_waves","quiz_iaf_phys_chap_20_matter_and_radiation","quiz_iaf_phys_chap_22_electronic_devices","quiz_iaf_phys_chap_23_communication_system"}; // Question file name
  /**
   * Per-chapter question counts range from 11 to 26 and align by index with QTitle_CQUIZ; for
   * example, "Measurements" has 20.
   */
  public static	String [] qCount_CQUIZ                                         = {"20","25","23","22","16","22","20","19","17","26","13","15","22","23","15","16","22","20","11","15","20","16"}; // Count of quiz questions in each quiz

    /**
     * Each row is the same array object as resQP_QUIZ or resQP_CQUIZ, captured at class
     * initialization. Reassigning either field later leaves its row pointing at the old array,
     * while element changes show through both. The rows hold 38 and 22 entries, so a random pick
     * must choose a row and then an index below that row's length. This field must stay below both
     * arrays, because a static initializer cannot read them by simple name earlier in the class.
     */
    public static String [][] RandPick = { resQP_QUIZ, resQP_CQUIZ }; // Used for selecting random quiz

}
