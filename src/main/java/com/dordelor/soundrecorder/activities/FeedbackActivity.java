/*
 * Shows a preference screen loaded from the feedback XML resource and turns four of its entries
 * into links. One entry opens an email app addressed to the developer with a preset subject, and
 * the other three open web pages through ACTION_VIEW intents. onCreate must load the XML before it
 * looks up the entries by key, because findPreference searches the screen that
 * addPreferencesFromResource fills.
 */
package com.dordelor.soundrecorder.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import com.dordelor.soundrecorder.R;

public class FeedbackActivity extends PreferenceActivity
{

	/**
	 * These keys must match the android:key values in the feedback XML, since onCreate finds each
	 * entry by these strings.
	 */
	private static String EMAIL_PREFERENCE = "contact_developer";
	private static String BLOG_PREFERENCE = "blog";
	private static String FACEBOOK_PREFERENCE = "facebook_page";
	private static String MOREAPP_PREFERENCE = "more_apps";
	private static String MAILTO_DEVELOPER = "mailto:developer@mail.example";
	private static String SUBJECT_MAILDEV = "[Sound Recorder V1.1 Feedback / Suggestions]";
	private static String BLOG_URL = "http://blog.example";
	private static String FACEBOOK_URL = "https://www.facebook.com/examplepage";
	private static String MORE_URL = "http://apps.example/more";
	
	/**
	 * Set once in onCreate and used only to attach the click listeners.
	 */
	private Preference mEmailDevPreference;
	private Preference mBlogPreference;
	private Preference mFacebookPreference;
	private Preference mMoreAppsPreference;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);		
		
		// Must run before the findPreference calls below, which would otherwise search an empty
		// screen and leave the fields null.
		addPreferencesFromResource(R.xml.feedback); 
		
		mEmailDevPreference = getPreferenceScreen().findPreference(EMAIL_PREFERENCE);
		mBlogPreference = getPreferenceScreen().findPreference(BLOG_PREFERENCE);
		mFacebookPreference = getPreferenceScreen().findPreference(FACEBOOK_PREFERENCE);
		mMoreAppsPreference = getPreferenceScreen().findPreference(MOREAPP_PREFERENCE);
		
		mEmailDevPreference.setOnPreferenceClickListener(new OnPreferenceClickListener() 
		{
			public boolean onPreferenceClick(Preference preference) 
			{
				// ACTION_SENDTO with a mailto URI limits the chooser to email apps; startActivity
				// throws if no app handles it, so that case shows a message instead.
				Intent emailDeveloper = new Intent(Intent.ACTION_SENDTO, Uri.parse(MAILTO_DEVELOPER));
				// The subject extra pre-fills the subject line in whichever mail app handles the
				// intent.
				emailDeveloper.putExtra(Intent.EXTRA_SUBJECT, SUBJECT_MAILDEV);
				try
				{
					startActivity(emailDeveloper);
				}
				catch (ActivityNotFoundException e)
				{
					Toast.makeText(FeedbackActivity.this, R.string.no_email_app, Toast.LENGTH_SHORT).show();
				}
				// Returning true marks the click as handled by this listener.
				return true;
			}
		});
		
		mBlogPreference.setOnPreferenceClickListener(new OnPreferenceClickListener() 
		{
			public boolean onPreferenceClick(Preference preference) 
			{
				// ACTION_VIEW with an http URL lets the system choose a browser or app to open the
				// link.
				Intent gotoBlog = new Intent(Intent.ACTION_VIEW, Uri.parse(BLOG_URL));
				startActivity(gotoBlog);
				
				return true;
			}
		});
		
		mFacebookPreference.setOnPreferenceClickListener(new OnPreferenceClickListener() 
		{
			
			public boolean onPreferenceClick(Preference preference) 
			{
				Intent gotoFacebook = new Intent(Intent.ACTION_VIEW, Uri.parse(FACEBOOK_URL));
				startActivity(gotoFacebook);
				
				return true;
			}
		});
		
		mMoreAppsPreference.setOnPreferenceClickListener(new OnPreferenceClickListener() 
		{
			
			public boolean onPreferenceClick(Preference preference) 
			{
				Intent gotoMoreApps = new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_URL));
				startActivity(gotoMoreApps);
				
				return true;
			}
		});
		
	}

}
