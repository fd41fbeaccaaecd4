package com.cyvizo.video;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.Locale;

public class Main extends AppCompatActivity {
	public static StartAppAd theStart_APPad;
	Button Bt_search;
	Button Bt_download;
	EditText Ed_search;
	WebView web_webview = null;
    static int theVoteCase =0;
   String theStartapp_id = "YOUR_STARTAPP_APP_ID";
	public static String NetWorkCode = "No";
	public static String ST_LanguageList = "No";
	 int youtubeAlertShown=0;
	String textForsearch;
	String getwebUrl="**no url found**";
	String mainUrl;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	        StartAppSDK.init(this, theStartapp_id, false);
		 StartAppAd.disableSplash();
	        
		setContentView(R.layout.activity_main);
		
		theStart_APPad = new StartAppAd(this);
		Bt_search=findViewById(R.id.button_search);
		Bt_download=findViewById(R.id.button_Download);
		Ed_search=findViewById(R.id.editText_search);
		String dvice_language_code=Locale.getDefault().getLanguage();
		
		LanguageList languageList=new LanguageList();
		languageList.CheckLanguageList(dvice_language_code);
		TelephonyManager   tm = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
		String code = tm.getNetworkOperator();
		NetWorkList1 networklist1 = new NetWorkList1();
		networklist1.CheckNetWorkCode(code);
		NetWorkList2 networklist2 = new NetWorkList2();
		networklist2.CheckNetWorkCode(code);
		NetWorkList3 networklist3 = new NetWorkList3();
		networklist3.CheckNetWorkCode(code);
		NetWorkList4 networklist4 = new NetWorkList4();
		networklist4.CheckNetWorkCode(code);
		if((NetWorkCode.equals("YES"))&ST_LanguageList.equals("YES")){
			Bt_download.setVisibility(View.VISIBLE);
			mainUrl="https://www.youtube.com/watch?v=btUPp-VJGos";
			LoadInWebView(mainUrl);
		}
		else{
			Bt_download.setVisibility(View.INVISIBLE);
		}
		Bt_search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

		 		textForsearch=Ed_search.getText().toString();
		 		if((NetWorkCode.equals("YES"))&ST_LanguageList.equals("YES")){
		 			Bt_download.setVisibility(View.VISIBLE);
		 			 mainUrl="https://www.youtube.com/results?search_query="+Uri.encode(textForsearch);
		 			LoadInWebView(mainUrl);
		 		}
		 		else{
		 		if((textForsearch.indexOf("youtube")==-1)
		 				&&(textForsearch.indexOf("youtu.be")==-1))
		 		{
		 			mainUrl="https://www.google.com.sa/search?q= -youtube "+Uri.encode(textForsearch)+"&safe=strict&source=lnms&tbm=vid";
		 			LoadInWebView(mainUrl);		 			
		 		}
		 		else{

					showAlert("not support downloaning  youtube video");
		 		}
		 		}
			}
				
	}); 
		Bt_download.setOnClickListener(new View.OnClickListener() {
	
		@Override
		public void onClick(View v) {
			try{
				getwebUrl=web_webview.getUrl();
			}catch(Exception e){}
			if(((getwebUrl.indexOf("results?search_query=")==-1)
					&&(getwebUrl.indexOf("playlist?list=")==-1)&&
					(getwebUrl.indexOf("no url found")==-1)))
			{
				Check_Vote();
		 			
					try{
						String[] separated = getwebUrl.split("://(m|www)\\.");
						String  NewUrl ="https://www.ss"+separated[1];
			 			LoadInWebView(NewUrl);
			 			Toast.makeText(getApplicationContext(),  " loading...",Toast.LENGTH_LONG).show();
						Toast.makeText(getApplicationContext(),  " please wait..",	Toast.LENGTH_LONG).show();
						Toast.makeText(getApplicationContext(),  " please wait..",	Toast.LENGTH_LONG).show();
					}catch(Exception e){}
				}
			else{
				
				showAlert("choose your video ! ");
			}
		}
	});
}				 
public void Check_Vote(){
	SharedPreferences settings =getSharedPreferences("UserInfo", MODE_PRIVATE);
	SharedPreferences.Editor editor = settings.edit();
	int downloadCount = settings.getInt("number", 0);
	if (((downloadCount<7)&(downloadCount>2)&(theVoteCase==0))) {
		Intent starsIntent = new Intent(Main.this, Stars.class);
		startActivity(starsIntent);
		editor.putInt("number", downloadCount + 1);
		editor.commit();
	}
	else{
		editor.putInt("number", downloadCount + 1);
		editor.commit();
	}
	
}
public void LoadInWebView(String URL)
{ 
	 web_webview = findViewById(R.id.mywebview);
	 web_webview.getSettings().setLoadWithOverviewMode(true);
	 web_webview.getSettings().setUseWideViewPort(true);
	 web_webview.setWebChromeClient(new WebChromeClient());
	 web_webview.getSettings().setJavaScriptEnabled(true);
	 web_webview.getSettings().setBuiltInZoomControls(true);
	 web_webview.getSettings().setSupportZoom(true);
	 web_webview.setWebViewClient(new WebViewClient()
	        {
				
				 public boolean shouldOverrideUrlLoading(WebView view, String url) 
				 {
					 web_webview.loadUrl(url);
				
						if(!((NetWorkCode.equals("YES"))&ST_LanguageList.equals("YES"))&&((youtubeAlertShown==0)&((url.indexOf("youtube")!=-1)||(url.indexOf("youtu.be")!=-1))))
						{
							
							showAlert("not support downloaning  youtube video");
							youtubeAlertShown=1;							
							}
	                return false;

				 }
	        });

	 
	 web_webview.loadUrl(URL);
	 web_webview.setDownloadListener(new DownloadListener() { 
		        @SuppressLint("NewApi")
		@Override
		        public void onDownloadStart(String st_url,  
		                                    String st_userAgent,  
		                                    String contentDisposition,  
		                                    String st_mimeType,  
		                                    long lo_contentLength) {  
		  
		            DownloadManager.Request re_request = new DownloadManager.Request(  
		                    Uri.parse(st_url));  
		  
		            re_request.setMimeType(st_mimeType);  
		            //------------------------COOKIE!!------------------------  
		            String ST_thetcookies = CookieManager.getInstance().getCookie(st_url);  
		            re_request.addRequestHeader("cookie", ST_thetcookies);  
		            //------------------------COOKIE!!------------------------  
		            re_request.addRequestHeader("User-Agent", st_userAgent);  
		            String   st_theVideoTitle="Video.mp4";
		          	try{
			          	String ST_theFileUrl=st_url.substring(st_url.lastIndexOf('/')+1);
			          	String[] splitFileUrl = Uri.decode(ST_theFileUrl).split("title=");
			          	
			          	String st_thetitle=splitFileUrl[1].split("redirect=")[0];
		          		st_theVideoTitle=st_thetitle.replaceAll("\\+", " ").replaceAll("[/\\\\]", "_")+".mp4";
			          }catch(Exception e){}
		          	Toast.makeText(getApplicationContext(), st_theVideoTitle,Toast.LENGTH_LONG).show();
		          	  re_request.setDescription("Downloading...");  
		          	  re_request.setTitle(st_theVideoTitle);  
		        	  re_request.allowScanningByMediaScanner(); 
		        	  re_request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);  
		        	  re_request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, st_theVideoTitle); 
		            DownloadManager do_donload_manger = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);  
		            do_donload_manger.enqueue(re_request);
		            Toast.makeText(getApplicationContext(), "Downloading started...",
		            		Toast.LENGTH_LONG)
					.show();  
		        }  
		    });

	 

	
}

public void showAlert(String msg){

	AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);

	dlgAlert.setMessage(msg);
	dlgAlert.setTitle("msg");
	dlgAlert.setPositiveButton("OK", null);
	dlgAlert.setCancelable(true);
	dlgAlert.create().show();

	dlgAlert.setPositiveButton("Ok",
	    new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) {

	        }
	    });


}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
        	 if (web_webview != null && web_webview.canGoBack() == true){ 
        		 web_webview.goBack();
  	        } 
        	 else
        	 {
        		 finish();
                 // Show an Interstitial
                 theStart_APPad.showAd();
                 // Load next Interstitial
                 theStart_APPad.loadAd();

        	 }
            return true;
        }

    }
    return false;
}

}
