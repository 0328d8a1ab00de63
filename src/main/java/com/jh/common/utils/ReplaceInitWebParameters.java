/*
 * Rewrites a web page URL before it is loaded by filling query parameters from the login service,
 * app system, session context and stored login result. Both replaceParamters overloads test the
 * same cases in the same order: a jhParams list naming the values to fill, a portal address that
 * gets userId, sessionId and changeOrg when absent, or a jhCordova=1 page filled from the stored
 * login result. A URL holding state=jhcplus goes to GetWebUrl instead. The two-argument form
 * returns the URL, or null after opening the login screen. The callback form returns a
 * ReplaceTempObj and may start an asynchronous GetCodeManager request whose final URL reaches the
 * IReplaceUrlResult callback.
 */
package com.jh.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.download.UriEncoder;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.common.reflect.LBSReflction;
import com.jh.component.getImpl.ImplerControl;
import com.jh.getcode.GetCodeManager;
import com.jh.getcode.GetCodeResponseDTO;
import com.jh.getparameter.GetParameterManager;
import com.jh.getparameter.GetParameterResponseDTO;
import com.jh.publicInterfaces.IReplaceUrlResult;
import com.jh.toolcominterface.Content;
import com.jh.toolcominterface.callback.IAppCommonParamUtils;
import com.jh.utils.GetWebUrl;
import com.jh.utils.UrlResolution;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ReplaceInitWebParameters {
	/**
	 * The callback overload rewrites this to replaceStr first; in a URL the '#' would begin the
	 * fragment.
	 */
	private final static String originalStr = "state=STATE#JHChat_redirect";
	/**
	 * Its presence triggers the code request; it is stripped from the URL handed to the callback.
	 */
	private final static String replaceStr = "state=STATE_JHChat_redirect";
	/**
	 * 替换本地公共参数
	 */
	public static String replaceParamters(Context context, String url){
		
		// A null or empty url is returned unchanged. Only the first matching branch runs, and a
		// URL matching none is returned as given.
		if (!TextUtils.isEmpty(url) && !url.contains("state=jhcplus")) {
			if (url.toLowerCase().contains("jhparams=")) {
				Map<String, String> params = null;
				params = UrlResolution.URLRequest(url);
				IAppCommonParamUtils iiAppCommonParamUtils = (IAppCommonParamUtils) ImplerControl
						.getInstance().getImpl(
								Content.COMPONENT_NAME,
								Content.INTERFACE_NAME,
								null);
				String orgId = iiAppCommonParamUtils.getOrgId("replaceParamters");
				String jhParams = params.get("jhParams");
				// jhParams is null when the parsed map has no "jhParams" entry; no listed values
				// are filled, but isLogin is still added below.
				if(jhParams != null){
					// Names are matched as substrings of the jhParams value, so
					// jhParams=userId,sessionId overwrites both userId and sessionId with live
					// values, replacing whatever the URL carried.
					if(jhParams.contains("userId")){
						params.put("userId", ILoginService.getIntance().getLoginUserId());
					}
					if(jhParams.contains("appId")){
						params.put("appId", AppSystem.getInstance().getAppId());
					}
					
					if(jhParams.contains("orgId")){
						params.put("orgId", orgId);
					}
					
					if(jhParams.contains("changeOrg")){
						params.put("changeOrg", orgId);
					}
					
					if(jhParams.contains("curChangeOrg")){
						params.put("curChangeOrg", orgId);
					}
					
					if(jhParams.contains("sessionId")){
						params.put("sessionId", ContextDTO.getCurrentSessionId());
					}
					if(jhParams.contains("account")){
						params.put("account", ContextDTO.getUserName());
					}
					if(jhParams.contains("appName")){
						params.put("appName", AppSystem.getInstance().getAPPName());
					}
				}
				params.remove("jhParams");
				
				if(ILoginService.getIntance().isUserLogin()){
					params.put("isLogin", "1");
				}else{
					params.put("isLogin", "0");
					// Opening the login screen and returning null tells the caller not to load the
					// page; the appServer step below is then skipped.
					if(null!=params&&params.containsKey("needLogin")&&params.get("needLogin").equals("1")  ){//needLogin = 1，表示需要登录
						LoginActivity.startLogin(AppSystem.getInstance().getContext());
						return null;
					}
				}
				if(jhParams != null && jhParams.contains("appServer")){
					params.put("appServer", CPlusLoginResultSharePreference.getInstance(AppSystem.getInstance().getContext()).getAppServiceType());
				}
				// serviceUrl is the only key in the set given to UriEncoder.appendParams, which
				// rebuilds the URL from the edited map.
				Set<String> keys = new HashSet<String>();
				keys.add("serviceUrl");
				url = UriEncoder.appendParams(params, url, keys);
			} else if (url.startsWith(AddressConfig.getInstance().getAddress("BTPAddress")) || String.valueOf(Uri.parse(url).getHost()).matches("(.+\\.)?portal\\.example")) {
				// 移动微应用地址且不含jhParams参数，在url后加上userId/sessionId/changeOrg
				Map<String, String> params = null;
				// This branch runs when the URL starts with the configured BTPAddress or its host
				// is portal.example or a subdomain; String.valueOf turns a missing host into
				// "null", which never matches.
				params = UrlResolution.URLRequest(url);
				if(ILoginService.getIntance().isUserLogin()){
					// Keys are compared ignoring case, so an existing USERID=7 counts as present
					// and is not appended again.
					if (params.keySet() != null && params.keySet().size() > 0) {
						boolean isExistUserIdKey = false;
						boolean isExistSessionIdKey = false;
						boolean isExistChangeOrgKey = false;
						for (String key : params.keySet()) {
							if (key.equalsIgnoreCase("userId")) {
								isExistUserIdKey = true;
								continue;
							}
							if (key.equalsIgnoreCase("sessionId")) {
								isExistSessionIdKey = true;
								continue;
							}
							if (key.equalsIgnoreCase("changeOrg")) {
								isExistChangeOrgKey = true;
								continue;
							}
						}
						
						// Because isExistUserIdKey is forced true here, the sessionId test below
						// depends only on whether sessionId was missing.
						if(isExistUserIdKey == false){
							// The query already exists, so '&' is used: for logged-in user 42,
							// ".../page?a=1" becomes
							// ".../page?a=1&userId=42&sessionId=...&changeOrg=...".
							url += "&userId=" + ILoginService.getIntance().getLoginUserId();
							isExistUserIdKey = true;
						}
		
						if (isExistUserIdKey == true
								&& isExistSessionIdKey == false) {
							url += "&sessionId=" + ContextDTO.getCurrentSessionId();
						}
						
						if(isExistChangeOrgKey == false){
							IAppCommonParamUtils iiAppCommonParamUtils = (IAppCommonParamUtils) ImplerControl
									.getInstance().getImpl(Content.COMPONENT_NAME,
											Content.INTERFACE_NAME, null);
							String orgId = iiAppCommonParamUtils.getOrgId("");
							url += "&changeOrg=" + orgId;
						}
						
					}else if(params.keySet() != null && params.keySet().size() == 0){
						// With no parsed parameters the query starts here: ".../page" becomes
						// ".../page?userId=42", while ".../page?" gets "userId=42" without a
						// second '?'.
						if (url.endsWith("?")) {
							url += "userId=" + ILoginService.getIntance().getLoginUserId();
						}else {
							url += "?userId=" + ILoginService.getIntance().getLoginUserId();
						}	
						url += "&sessionId=" + ContextDTO.getCurrentSessionId();
						IAppCommonParamUtils iiAppCommonParamUtils = (IAppCommonParamUtils) ImplerControl
									.getInstance().getImpl(Content.COMPONENT_NAME,
										Content.INTERFACE_NAME, null);
						String orgId = iiAppCommonParamUtils.getOrgId("");
						url += "&changeOrg=" + orgId;
					}
				}else{
					// A logged-out user only gets changeOrg; userId and sessionId are not added.
					if (params.keySet() != null && params.keySet().size() > 0) {
						boolean isExistChangeOrgKey = false;
						for (String key : params.keySet()) {
							if (key.equalsIgnoreCase("changeOrg")) {
								isExistChangeOrgKey = true;
								continue;
							}
						}
						
						if(isExistChangeOrgKey == false){
							IAppCommonParamUtils iiAppCommonParamUtils = (IAppCommonParamUtils) ImplerControl
									.getInstance().getImpl(Content.COMPONENT_NAME,
											Content.INTERFACE_NAME, null);
							String orgId = iiAppCommonParamUtils.getOrgId("");
							url += "&changeOrg=" + orgId;
						}
						
					}else if(params.keySet() != null && params.keySet().size() == 0){
						IAppCommonParamUtils iiAppCommonParamUtils = (IAppCommonParamUtils) ImplerControl
								.getInstance().getImpl(Content.COMPONENT_NAME,
										Content.INTERFACE_NAME, null);
						String orgId = iiAppCommonParamUtils.getOrgId("");
						if (url.endsWith("?")) {
							url += "changeOrg=" + orgId;
						}else {
							url += "?changeOrg=" + orgId;
						}
					}
				}
			} else if (url.contains("jhCordova=1")){
				// Cordova pages take deptName, userName, userId and appSign from the stored login
				// result rather than the live login service.
				Map<String, String> params = null;
				params = UrlResolution.URLRequest(url);
				if(params.containsKey("jhParams")){
					CPlusLoginResultSharePreference mCplusLoginResultShare = CPlusLoginResultSharePreference
							.getInstance(context);
					String jhParams = params.get("jhParams");
					if(jhParams.contains("deptName")){
						params.put("deptName", mCplusLoginResultShare.getDEPT_NAME());
					}
					if(jhParams.contains("userName")){
						params.put("userName", mCplusLoginResultShare.getUserName());
					}
					if(jhParams.contains("userId")){
						params.put("userId", mCplusLoginResultShare.getUserId());
					}
					if(jhParams.contains("appSign")){
						params.put("appSign", mCplusLoginResultShare.getAppSign());
					}
					if(jhParams.contains("appServer")){
						params.put("appServer", CPlusLoginResultSharePreference.getInstance(AppSystem.getInstance().getContext()).getAppServiceType());
					}
					params.remove("jhParams");
				}
				if(ILoginService.getIntance().isUserLogin()){
					params.put("isLogin", "1");
				}else{
					params.put("isLogin", "0");
					if(null!=params&&params.containsKey("needLogin")&&params.get("needLogin").equals("1")  ){//needLogin = 1，表示需要登录
						LoginActivity.startLogin(AppSystem.getInstance().getContext());
						return null;
					}
				}
				Set<String> keys = new HashSet<String>();
				keys.add("serviceUrl");
				url = UriEncoder.appendParams(params, url, keys);
			}
		} else if (!TextUtils.isEmpty(url)
				&& url.contains("state=jhcplus")) {
			url = GetWebUrl.getUrl(context, "jhcplus", url);
		}
		return url;
	}
	
	
	/**
	 * 替换本地公共参数
	 */
	public static ReplaceTempObj replaceParamters(Context context, final String url,final IReplaceUrlResult callback){
		
		// 将旧格式的 state 参数替换为新格式
		String url2 = url;
		// url must be non-null, since contains is called before the emptiness check. After this
		// rewrite the URL holds replaceStr, which triggers the code request further down.
		if (url2.contains(originalStr)) {
			url2 = url2.replace(originalStr, replaceStr);
		}
		
		final String appId = AppSystem.getInstance().getAppId();
		IAppCommonParamUtils iiAppCommonParamUtils = (IAppCommonParamUtils) ImplerControl
				.getInstance().getImpl(
						Content.COMPONENT_NAME,
						Content.INTERFACE_NAME,
						null);
		final String orgId = iiAppCommonParamUtils.getOrgId("replaceParamters");
		// The result starts out loadable; later steps only clear isCanLoadUrl and never set it
		// back.
		final ReplaceTempObj tempObj = new ReplaceTempObj();
		tempObj.setUrl(url2);
		tempObj.setCanLoadUrl(true);
		if (!TextUtils.isEmpty(url2) && !url2.contains("state=jhcplus")) {
			if (url2.toLowerCase().contains("jhparams=")) {
				Map<String, String> params = UrlResolution.URLRequest(url2);
			
				String jhParams = params.get("jhParams");
				// Unlike the two-argument form, isLogin and appendParams here run only when
				// jhParams is non-empty; otherwise the URL passes through unchanged.
				if(!TextUtils.isEmpty(jhParams)){
					if(jhParams.contains("userId")){
						params.put("userId", ILoginService.getIntance().getLoginUserId());
					}
					if(jhParams.contains("appId")){
						params.put("appId", appId);
					}
					
					if(jhParams.contains("orgId")){
						params.put("orgId", orgId);
					}
					
					if(jhParams.contains("changeOrg")){
						params.put("changeOrg",orgId);
					}
					
					if(jhParams.contains("curChangeOrg")){
						params.put("curChangeOrg", orgId);
					}
					
					if(jhParams.contains("sessionId")){
						params.put("sessionId", ContextDTO.getCurrentSessionId());
					}
					if(jhParams.contains("account")){
						params.put("account", ContextDTO.getUserName());
					}
					if(jhParams.contains("selectCityCode")){
						params.put("selectCityCode", LBSReflction.getCacheCityInfo() != null?LBSReflction.getCacheCityInfo().getCode():"");
					}
					if(jhParams.contains("appName")){
						params.put("appName", AppSystem.getInstance().getAPPName());
					}
					if(jhParams.contains("appServer")){
						params.put("appServer", CPlusLoginResultSharePreference.getInstance(AppSystem.getInstance().getContext()).getAppServiceType());
					}
					// relationOId comes from the "PageOrgId" entry of the "SharedData" preferences
					// and is only added when that entry is non-empty.
					SharedPreferences settings = context.getSharedPreferences(
							"SharedData", Context.MODE_PRIVATE);
					String orgIdpkid = settings.getString(
							"PageOrgId", "");
					if(!orgIdpkid.equals("")){
						params.put("relationOId", orgIdpkid);
					}
					params.remove("jhParams");
					
					if(ILoginService.getIntance().isUserLogin()){
						params.put("isLogin", "1");
					}else{
						params.put("isLogin", "0");
						// Login is started but the method carries on: the URL is still built and
						// returned with isCanLoadUrl false, so the caller knows not to load it.
						if(null!=params&&params.containsKey("needLogin")&&params.get("needLogin").equals("1")  ){//needLogin = 1，表示需要登录
							LoginActivity.startLogin(context);
							tempObj.setCanLoadUrl(false);
						}
					}
					Set<String> keys = new HashSet<String>();
					keys.add("serviceUrl");
					// Each '#' is escaped to %23 before appendParams so the fragment stays inside
					// the string handed over; the escape is undone near the end.
					url2 = UriEncoder.appendParams(params, url2.contains("#") ? 
							url2.replaceAll("#", "%23") :
								url2, keys);
					// storeId is added only when GetParameterManager asks for it, none is present
					// and a response is available: "...&isLogin=1" becomes
					// "...&isLogin=1&storeId=5".
					if (GetParameterManager.isResetVigorous() && !url2.contains("storeId=")) {
						//需要活力分
						GetParameterResponseDTO getParameterResponseDTO = GetParameterManager.getParameter();
						if(getParameterResponseDTO != null){
							url2 += "&storeId="+getParameterResponseDTO.getStoreId();
						}
					}
				}
			} else if (url2.startsWith(AddressConfig.getInstance().getAddress("BTPAddress")) || String.valueOf(Uri.parse(url2).getHost()).matches("(.+\\.)?portal\\.example")) {
				// 移动微应用地址且不含jhParams参数，在url后加上userId/sessionId/changeOrg
				Map<String, String> params = UrlResolution.URLRequest(url2);
				if(ILoginService.getIntance().isUserLogin()){
					if (params.keySet() != null && params.keySet().size() > 0) {
						boolean isExistUserIdKey = false;
						boolean isExistSessionIdKey = false;
						boolean isExistChangeOrgKey = false;
						for (String key : params.keySet()) {
							if (key.equalsIgnoreCase("userId")) {
								isExistUserIdKey = true;
								continue;
							}
							if (key.equalsIgnoreCase("sessionId")) {
								isExistSessionIdKey = true;
								continue;
							}
							if (key.equalsIgnoreCase("changeOrg")) {
								isExistChangeOrgKey = true;
								continue;
							}
							
						}
						
						if(isExistUserIdKey == false){
							url2 += "&userId=" + ILoginService.getIntance().getLoginUserId();
							isExistUserIdKey = true;
						}
		
						if (isExistUserIdKey == true
								&& isExistSessionIdKey == false) {
							url2 += "&sessionId=" + ContextDTO.getCurrentSessionId();
						}
						
						if(isExistChangeOrgKey == false){
							
							url2 += "&changeOrg=" + orgId;
						}
						
					}else if(params.keySet() != null && params.keySet().size() == 0){
						if (url2.endsWith("?")) {
							url2 += "userId=" + ILoginService.getIntance().getLoginUserId();
						}else {
							url2 += "?userId=" + ILoginService.getIntance().getLoginUserId();
						}	
						url2 += "&sessionId=" + ContextDTO.getCurrentSessionId();
						
						url2 += "&changeOrg=" + orgId;
					}
				}else{
					if (params.keySet() != null && params.keySet().size() > 0) {
						boolean isExistChangeOrgKey = false;
						for (String key : params.keySet()) {
							if (key.equalsIgnoreCase("changeOrg")) {
								isExistChangeOrgKey = true;
								continue;
							}
						}
						
						if(isExistChangeOrgKey == false){
							url2 += "&changeOrg=" + orgId;
						}
						
					}else if(params.keySet() != null && params.keySet().size() == 0){
						if (url2.endsWith("?")) {
							url2 += "changeOrg=" + orgId;
						}else {
							url2 += "?changeOrg=" + orgId;
						}
					}
				}
			} else if (url2.contains("jhCordova=1")){
				Map<String, String> params = null;
				params = UrlResolution.URLRequest(url2);
				if(params.containsKey("jhParams")){
					CPlusLoginResultSharePreference mCplusLoginResultShare = CPlusLoginResultSharePreference
							.getInstance(context);
					String jhParams = params.get("jhParams");
					if(jhParams.contains("deptName")){
						params.put("deptName", mCplusLoginResultShare.getDEPT_NAME());
					}
					if(jhParams.contains("userName")){
						params.put("userName", mCplusLoginResultShare.getUserName());
					}
					if(jhParams.contains("userId")){
						params.put("userId", mCplusLoginResultShare.getUserId());
					}
					if(jhParams.contains("appSign")){
						params.put("appSign", mCplusLoginResultShare.getAppSign());
					}
					if(jhParams.contains("appServer")){
						params.put("appServer", CPlusLoginResultSharePreference.getInstance(AppSystem.getInstance().getContext()).getAppServiceType());
					}
					params.remove("jhParams");
				}
				if(ILoginService.getIntance().isUserLogin()){
					params.put("isLogin", "1");
				}else{
					params.put("isLogin", "0");
					// Instead of returning null, this form flags the result as not loadable and
					// still returns the rebuilt URL.
					if(null!=params&&params.containsKey("needLogin")&&params.get("needLogin").equals("1")  ){//needLogin = 1，表示需要登录
						LoginActivity.startLogin(AppSystem.getInstance().getContext());
						tempObj.setCanLoadUrl(false);
					}
				}
				Set<String> keys = new HashSet<String>();
				keys.add("serviceUrl");
				url2 = UriEncoder.appendParams(params, url2, keys);
			}
		}
		// Whether rewritten above or passed in that way, replaceStr starts an asynchronous code
		// request. The result returns at once with isGetCode true and isCanLoadUrl false, and the
		// final URL arrives later through callback.
		if (url2.contains(replaceStr)) {
			// The callback captures url2 as it is now, so it still holds %23 escapes and lacks the
			// "#/" suffix added below.
			GetCodeManager.getCode(new ReplaceCallBack(url2){
				
				@Override
				public void success(GetCodeResponseDTO getCodeResponseDTO) {
					String urlTemp = ""; 
					if (getCodeResponseDTO != null) {
						// The marker is removed with a neighbouring '&' and the code is appended:
						// "p?x=1&state=STATE_JHChat_redirect&y=2" with code "abc" becomes
						// "p?x=1&y=2&code=abc".
						urlTemp = this.url.replace(replaceStr+"&", "").replace("&"+replaceStr, "").replace(replaceStr, "")+"&code="+getCodeResponseDTO.getCode();
						if (callback != null) {
							callback.success(urlTemp);
							
						}
					} else if (callback != null) {
						// A null response counts as failure; callback may be null in both paths.
						callback.fail();
					}
				
				}
				
				@Override
				public void fail(String msg) {
					if(callback != null){
						callback.fail();
					}
				}
				
			});
			tempObj.setGetCode(true);
			tempObj.setCanLoadUrl(false);
		}
		// This restores the '#' escaped before appendParams; any %23 already present in the
		// incoming URL also becomes '#'.
		if (url2.contains("%23")) {
			url2 = url2.replaceAll("%23", "#");
		}
		// The check uses the incoming url, not url2, so a trailing "#/" route is appended to the
		// result whenever the caller's URL ended with it.
		if (url.endsWith("#/")) {
			url2 = url2 + "#/";
		}
		tempObj.setUrl(url2);
		return tempObj;
	}
	
	/**
	 * Base callback with empty success and fail; subclasses override them and read url, the
	 * snapshot given to the constructor.
	 */
	public static class ReplaceCallBack {

		String url;

		public ReplaceCallBack(String url) {
			super();
			this.url = url;
		}

		public void success(GetCodeResponseDTO respDTO) {
		}

		public void fail(String msg) {
		};
	}
	
	/**
	 * Result of the callback overload: the URL to show, whether it may be loaded now, and whether
	 * a code request is in flight.
	 */
	public static class ReplaceTempObj{
		private String url;
		private boolean isCanLoadUrl;
		private boolean isGetCode = false;//是否获取code码
		
		public String getUrl() {
			return url;
		}
		public void setUrl(String url) {
			this.url = url;
		}
		public boolean isCanLoadUrl() {
			return isCanLoadUrl;
		}
		public void setCanLoadUrl(boolean isCanLoadUrl) {
			this.isCanLoadUrl = isCanLoadUrl;
		}
		public boolean isGetCode() {
			return isGetCode;
		}
		public void setGetCode(boolean isGetCode) {
			this.isGetCode = isGetCode;
		}
		
	}
	
	
}
