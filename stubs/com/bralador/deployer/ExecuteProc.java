package com.bralador.deployer;

import android.app.Activity;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

//**********************************************************************************************
//
//	*파일명	: ExecuteProc.java
//	Stand-in for the Deployer's ExecuteProc, which can't be had here. It deploys the model archive,
//	the licence and the project properties under the app's files directory, in a folder named by
//	the project. Nothing here can verify a licence: it refuses every one and runs no model.
//
//**********************************************************************************************
public class ExecuteProc {

	private Activity m_objActivity;
	private String m_strName;

	public ExecuteProc(Activity objActivity, String strName) {
		m_objActivity = objActivity;
		m_strName = strName;
	}

	public void onStartProc(InputStream objModel, InputStream objLicense, InputStream objProject) {
		File objDir = new File(m_objActivity.getFilesDir(), m_strName);
		try (objModel; objLicense; objProject) {
			ZipInputStream objZip = new ZipInputStream(objModel);
			for (ZipEntry objEntry; (objEntry = objZip.getNextEntry()) != null;) {
				if (!objEntry.isDirectory()) {
					copy(objZip, new File(objDir, objEntry.getName()));
				}
			}
			copy(objLicense, new File(objDir, "license.properties"));
			copy(objProject, new File(objDir, "project.properties"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		Toast.makeText(m_objActivity, m_strName + ": the licence can't be verified, so the model does not run", Toast.LENGTH_LONG).show();
	}

	private void copy(InputStream objIn, File objFile) throws IOException {
		objFile.getParentFile().mkdirs();
		Files.copy(objIn, objFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
