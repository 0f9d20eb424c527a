/*
 * Robolectric tests check that the app's launcher opens a four-row feedback list and that tapping
 * each row starts the expected intent. Every tap builds a fresh activity through launch, so each
 * result read from its shadow comes from that single click.
 */
package com.dordelor.soundrecorder.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest
{
	private FeedbackActivity launch()
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails early if the launcher entry resolves to any activity other than FeedbackActivity.
		assertEquals(FeedbackActivity.class.getName(), start.getComponent().getClassName());
		// setup runs the create, start and resume steps so the list has rows before tests read it.
		return Robolectric.buildActivity(FeedbackActivity.class, start).setup().get();
	}

	private Intent tap(int row)
	{
		FeedbackActivity activity = launch();
		ListView list = activity.getListView();
		// The row index serves as view lookup, position and id alike.
		list.performItemClick(list.getChildAt(row), row, row);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launcherShowsFourTitledRows()
	{
		ListView list = launch().getListView();
		String[] titles = { "Contact developer", "Blog", "Facebook page", "More apps" };
		assertEquals(titles.length, list.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++)
		{
			// Rows are compared in order, so reordering them fails this test.
			assertEquals(titles[i], ((Preference) list.getAdapter().getItem(i)).getTitle().toString());
		}
	}

	@Test
	public void contactRowMailsDeveloper()
	{
		Intent mail = tap(0);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:developer@mail.example", mail.getDataString());
		assertEquals("[Sound Recorder V1.1 Feedback / Suggestions]", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void webRowsOpenTheirPages()
	{
		String[] urls = { "http://blog.example", "https://www.facebook.com/examplepage", "http://apps.example/more" };
		for (int i = 0; i < urls.length; i++)
		{
			// Row 0 is the mail row, so i = 0 taps row 1 and expects the first URL.
			Intent view = tap(i + 1);
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(urls[i], view.getDataString());
		}
	}
}
