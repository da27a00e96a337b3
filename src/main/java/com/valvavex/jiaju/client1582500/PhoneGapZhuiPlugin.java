/*
 * Cordova plugin that sends each URL the web view would load to AppHelper.handleUrlInContext and
 * reports every load as handled. execute answers every action with an OK result that carries an
 * empty string.
 */
package com.valvavex.jiaju.client1582500;

import com.phonegap.api.Plugin;

import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;

import unnamed.ActionInfo;
import unnamed.ActionKind;
import unnamed.AppHelper;

public class PhoneGapZhuiPlugin extends Plugin {
	static String TAG ="PhoneGapZhuiPlugin";
	public PhoneGapZhuiPlugin(){
		AppHelper.logError(TAG, "PhoneGapZhuiPlugin init");
	}
	@Override
	public boolean onOverrideUrlLoading(String url){
		ActionInfo info = AppHelper.handleUrlInContext(ctx.getContext(), url);
		// 二级页面类型时按其 id 再处理对应的功能项
		if (info.type == ActionKind.ACTIONGROUP){
			int actionItemId = Integer.parseInt(info.content);
			info = AppHelper.handleUrlInContext(ctx.getContext(), "actionitems:" + actionItemId);
		}
		// Returning true on every path means the web view never loads any URL itself.
		return true;
	}
	@Override
	public PluginResult execute(String action, JSONArray data, String callbackId) {
	    PluginResult.Status status = PluginResult.Status.OK;
	    AppHelper.logError(TAG, "org.apache.cordova.api.PluginResult execute");
	    return new com.phonegap.api.PluginResult(status, "");
	}
}
