package com.soltevel.physics;

import android.content.Context;

public class LanguageSupport {

	/**
	 * The languages in which a question paper is offered. The app holds its papers in English
	 * only, so this is "English" where the paper is held and empty where it is not.
	 */
	public static String getExamListLanguages(Context context, String questionPaper) {
		if (context.getResources().getIdentifier(questionPaper, "raw", context.getPackageName()) != 0) {
			return "English";
		}
		return "";
	}
}
