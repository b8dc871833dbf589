package com.bralador.modelexecutor.level;

import android.app.Activity;
import android.os.Bundle;

import com.bralador.deployer.ExecuteProc;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;

//**********************************************************************************************
//
//	*파일명	: Main.java
//
//**********************************************************************************************
public class Main extends Activity {
	
	private ExecuteProc m_objProc;		// Deployer에서 제공
	/**
	 * True until the first onStart; any later onStart of this instance finishes the activity
	 * instead of rerunning the model.
	 */
	private boolean m_bFirst;			
	
	// 액티비티가 처음 생성될 때 호출
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);
		init();
		// A recreated instance, such as after a configuration change, sets this again and runs the
		// model once more.
		m_bFirst = true;
	}
	
	private void init() {
		// 기본 charset 바이트를 UTF-8로 다시 해석
		String strName = getResources().getString(R.string.project_name);
		try {
			strName = new String(strName.getBytes(), "UTF-8");
		} catch (UnsupportedEncodingException e1) {
		}
		// Created in onCreate so it exists before the first onStart calls doExecution.
		m_objProc = new ExecuteProc(this, strName);
	}
	
	// 액티비티가 활성화 될 때 호출
    @Override
	public void onStart() {
		super.onStart();
		if (m_bFirst) {		// 최초 한번만 실행토록
			m_bFirst = false;
			doExecution();
		} else {
			// App 종료
			finish();
		}
	}

    private void doExecution() {	// Model의 실행 시작				

		// raw 파일들을 열기위해 아래와 같이 실행
		InputStream objModel = getResources().openRawResource(R.raw.model_archive);			// R파일의 resources/raw/model_archive 파일
		InputStream objLicense = getResources().openRawResource(R.raw.license_properties);	// R파일의 resources/raw/license_properties 파일
		InputStream objProject = getResources().openRawResource(R.raw.project_properties);	// R파일의 resources/raw/project_properties 파일
		
		// 실행 시작
		m_objProc.onStartProc(objModel, objLicense, objProject);		
    }
    
}
