package com.bralador.modelexecutor;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

//**********************************************************************************************
//
//	*파일명	: Start.java
//	The host's part, not a test: starts the Main that -Dmain names (level or newlevel) in
//	Robolectric, as Android would, and prints what the user sees.
//
//**********************************************************************************************
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		String strClass = "com.bralador.modelexecutor." + System.getProperty("main", "level") + ".Main";
		Activity objActivity = Robolectric.buildActivity(Class.forName(strClass).asSubclass(Activity.class)).setup().get();
		ViewGroup objContent = objActivity.findViewById(android.R.id.content);
		System.out.println("Title: " + objActivity.getTitle());
		System.out.println("Text: " + ((TextView) objContent.getChildAt(0)).getText());
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		Path objFiles = objActivity.getFilesDir().toPath();
		Files.walk(objFiles).filter(Files::isRegularFile).sorted().forEach(p -> System.out.println("Deployed: files/" + objFiles.relativize(p)));
	}
}
