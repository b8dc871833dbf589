/*
 * Runs both Main activity classes through Robolectric and checks what a first start leaves behind.
 * Every raw archive entry, the licence and the project properties should be copied byte for byte
 * into a files-directory folder named by the project_name string, and a toast should say the
 * licence can't be verified. The second test deletes the deployed licence, then stops and restarts
 * the activity, and expects it to finish without deploying again.
 */
package com.bralador.modelexecutor;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.res.Resources;

import com.bralador.modelexecutor.level.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameter;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

//**********************************************************************************************
//
//	*파일명	: MainTest.java
//	Both Main activities, as Robolectric starts them with the Deployer stand-in.
//
//**********************************************************************************************
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MainTest {

	@Parameters(name = "{0}")
	public static List<?> mains() {
		// Each class becomes one run of both tests, labelled by the class through the name
		// pattern, so a failure shows which Main it came from.
		return List.of(com.bralador.modelexecutor.level.Main.class, com.bralador.modelexecutor.newlevel.Main.class);
	}

	/**
	 * With no index given, this takes element 0 of each parameter, which is the class from mains.
	 */
	@Parameter
	public Class<? extends Activity> m_objClass;

	@Test
	public void firstStartDeploysTheRawFilesAndRefusesTheLicence() throws Exception {
		Activity objActivity = Robolectric.buildActivity(m_objClass).setup().get();
		Resources objRes = objActivity.getResources();
		String strName = objRes.getString(R.string.project_name);
		File objDir = new File(objActivity.getFilesDir(), strName);
		ZipInputStream objZip = new ZipInputStream(objRes.openRawResource(R.raw.model_archive));
		int nEntries = 0;
		for (ZipEntry objEntry; (objEntry = objZip.getNextEntry()) != null; nEntries++) {
			// The entry name is the assertion message, so a mismatch names the file that differs.
			assertArrayEquals(objEntry.getName(), objZip.readAllBytes(), Files.readAllBytes(new File(objDir, objEntry.getName()).toPath()));
		}
		// Without this, an empty archive would let the loop pass having checked nothing.
		assertTrue(nEntries > 0);
		assertArrayEquals(objRes.openRawResource(R.raw.license_properties).readAllBytes(), Files.readAllBytes(new File(objDir, "license.properties").toPath()));
		assertArrayEquals(objRes.openRawResource(R.raw.project_properties).readAllBytes(), Files.readAllBytes(new File(objDir, "project.properties").toPath()));
		// Only the prefix is checked, so the rest of the toast text may vary.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith(strName + ": the licence can't be verified"));
	}

	@Test
	public void comingBackFinishesWithoutRunningAgain() {
		ActivityController<? extends Activity> objController = Robolectric.buildActivity(m_objClass).setup();
		Activity objActivity = objController.get();
		File objLicense = new File(objActivity.getFilesDir(), objActivity.getString(R.string.project_name) + "/license.properties");
		// Deleting the licence makes a second deployment visible, because running it again would
		// recreate the file.
		assertTrue(objLicense.delete());
		objController.pause().stop().restart().start();
		assertTrue(objActivity.isFinishing());
		assertFalse(objLicense.exists());
		// One toast in total means only the first start showed the refusal.
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
