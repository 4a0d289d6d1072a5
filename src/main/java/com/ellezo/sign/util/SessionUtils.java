/*
 * Wraps PreferUtils so the rest of the app reads and writes user, company, location,
 * contract-process and download values through named methods instead of raw keys. Each value has a
 * getter and a putter that share one fixed key string, so what a putter writes is what the
 * matching getter reads back. Every getter except getDownloadApk reads a String with an empty
 * string as its default. getDownloadApk reads an int with 0 as its default. No method checks,
 * trims or converts its argument, so any validation or parsing is left to callers.
 */
package com.ellezo.sign.util;

public class SessionUtils {



	public static String getLevel() {
		// Callers cannot tell a level that was never stored from one stored as an empty string,
		// because both come back as the empty default.
		return PreferUtils.getString("Level", "");
	}
	public static void putLevel(String level) {
		// The argument is handed to PreferUtils exactly as given, null included, with no check
		// here.
		PreferUtils.put("Level", level);
	}

	public static String getName() {
		return PreferUtils.getString("Name", "");
	}

	public static void putName(String level) {
		PreferUtils.put("Name", level);
	}

	public static String getAccount() {
		return PreferUtils.getString("Account", "");
	}

	public static void putAccount(String level) {
		PreferUtils.put("Account", level);
	}
	public static String getVisa() {
		return PreferUtils.getString("Visa", "");
	}

	public static void putVisa(String level) {
		PreferUtils.put("Visa", level);
	}
	public static String getInformationSize() {
		return PreferUtils.getString("InformationSize", "");
	}

	public static void putInformationSize(String level) {
		PreferUtils.put("InformationSize", level);
	}
	public static String getCompany() {
		return PreferUtils.getString("Company", "");
	}



	public static void putCompany(String level) {
		PreferUtils.put("Company", level);
	}
	public static String getUserId() {
		// This key is all lowercase, unlike most keys here; values are found only by this exact
		// spelling, so changing it would orphan values written earlier.
		return PreferUtils.getString("userid", "");
	}

	public static void putUserId(String level) {
		PreferUtils.put("userid", level);
	}

	public static String getZoneno() {
		return PreferUtils.getString("zoneno", "");
	}

	public static void putZoneno(String level) {
		PreferUtils.put("zoneno", level);
	}

	public static String getIsLogin() {
		// The login flag is kept as text rather than a boolean, so callers must compare against
		// the same string that putIsLogin was given; the default is an empty string.
		return PreferUtils.getString("IsLogin", "");
	}

	public static void putIsLogin(String level) {
		PreferUtils.put("IsLogin", level);
	}

	public static String getIsGuide() {
		return PreferUtils.getString("IsGuide", "");
	}

	public static void putIsGuide(String level) {
		PreferUtils.put("IsGuide", level);
	}

	public static int getDownloadApk() {
		// Reads the value as an int, matching putDownloadApk, which writes an int; the default
		// when nothing was stored is 0.
		return PreferUtils.getInt("DownloadApk", 0);
	}

	public static void putDownloadApk(int level) {
		PreferUtils.put("DownloadApk", level);
	}

	public static String getDownCode() {
		return PreferUtils.getString("DownCode", "");
	}

	public static void putDownCode(String level) {
		PreferUtils.put("DownCode", level);
	}

	/**
	 * 验证是否被逾期
	 * @return
	 */
	public static String getOverdue() {
		// Returned as raw text, so any overdue decision is made by the caller on this string;
		// empty means the default was used.
		return PreferUtils.getString("overdue", "");
	}

	public static void putOverdue(String level) {
		PreferUtils.put("overdue", level);
	}

	/**
	 * 是否展示卖单按钮
	 * @return
	 */
	public static String getIsShowOrderBtn() {
		return PreferUtils.getString("IsShowOrderBtn", "");
	}

	public static void putIsShowOrderBtn(String isShowOrderBtn) {
		PreferUtils.put("IsShowOrderBtn", isShowOrderBtn);
	}

	/**
	 * 客服咨询是否显示
	 * @return
	 */
	public static String getClientIsShow() {
		return PreferUtils.getString("ClientIsShow", "");
	}

	public static void putClientIsShow(String ClientIsShow) {
		PreferUtils.put("ClientIsShow", ClientIsShow);
	}


	/**
	 * 获取apk下载地址
	 * @return
	 */
	public static String getDownurl() {
		return PreferUtils.getString("Downurl", "");
	}

	public static void putDownurl(String downurl) {
		PreferUtils.put("Downurl", downurl);
	}

	/***
	 * 证件照
	 * @return
	 */
	public static String getPicUrl() {
		return PreferUtils.getString("picurl", "");
	}

	public static void putPicUrl(String level) {
		PreferUtils.put("picurl", level);
	}

	/***
	 * 注册来源
	 * @return
	 */
	public static String getRegFrom() {
		return PreferUtils.getString("regFrom", "");
	}

	public static void putRegFrom(String level) {
		PreferUtils.put("regFrom", level);
	}

	/***
	 * 公司类型
	 * @return
	 */
	public static String getFunction() {
		return PreferUtils.getString("Function", "");
	}

	public static void putFunction(String level) {
		PreferUtils.put("Function", level);
	}

	/***
	 * 申请人电话
	 * @return
	 */
	public static String getApplyPhone() {
		return PreferUtils.getString("ApplyPhone", "");
	}

	public static void putApplyPhone(String level) {
		PreferUtils.put("ApplyPhone", level);
	}

	/***
	 * 绑定人电话
	 * @return
	 */
	public static String getBindPhone() {
		return PreferUtils.getString("BindPhone", "");
	}

	public static void putBindPhone(String level) {
		PreferUtils.put("BindPhone", level);
	}

	/***
	 * 担保公司内部编号
	 * @return
	 */
	public static String getAssureno() {
		return PreferUtils.getString("Assureno", "");
	}

	public static void putAssureno(String level) {
		PreferUtils.put("Assureno", level);
	}

	public static String getBrno() {
		return PreferUtils.getString("brno", "");
	}

	public static void putBrno(String level) {
		PreferUtils.put("brno", level);
	}

	public static String getLicenceProcess() {
		return PreferUtils.getString("licenceProcess", "");
	}
	public static void putLicenceProcess(String licenceProcess) {
		PreferUtils.put("licenceProcess", licenceProcess);
	}
	public static String getLoanProcesss() {
		// The key keeps the triple s of the method name, so a read or write under "LoanProcess"
		// would address a different entry.
		return PreferUtils.getString("LoanProcesss", "");
	}
	public static void putLoanProcesss(String LoanProcesss) {
		PreferUtils.put("LoanProcesss", LoanProcesss);
	}

	public static String getMortgageProcess() {
		return PreferUtils.getString("mortgageProcess", "");
	}
	public static void putMortgageProcess(String mortgageProcess ) {
		PreferUtils.put("mortgageProcess", mortgageProcess);
	}
	/**
	 * 是否是零售商
	 */
	public static String  getstoretype(){
		return  PreferUtils.getString("storetype","");
	}
	public static void  putstoretype(String storetype){
		PreferUtils.put("storetype",storetype);
	}

	public static String getimageAddr(){
			return PreferUtils.getString("imageAddr","");
	}
	public static void putimageAddr(String imageAddr){
		PreferUtils.put("imageAddr",imageAddr);
	}
	/**
	 * 商户ID
	 * @return
	 */
	public static String  getorgId(){
		return  PreferUtils.getString("orgId","");
	}
	public static void  putorgId(String  orgId){
		PreferUtils.put("orgId",orgId);
	}
	public static String  getbuildManagerId(){
		return  PreferUtils.getString("buildManagerId","");
	}
	public static void  putbuildManagerId(String  buildManagerId){
		PreferUtils.put("buildManagerId",buildManagerId);
	}
	/**
	 * 纬度
	 * @return
	 */
	public static String  getlatitude(){
		// Latitude and longitude are kept as text, not numbers, so parsing them, and handling the
		// empty default, is up to the caller.
		return  PreferUtils.getString("latitude","");
	}
	public static void  putlatitude(String  latitude){
		PreferUtils.put("latitude",latitude);
	}
	/**
	 * 经度
	 * @return
	 */
	public static String  getlongitude(){
		return  PreferUtils.getString("longitude","");
	}
	public static void  putlongitude(String  longitude){
		PreferUtils.put("longitude",longitude);
	}
	/**
	 *大区
	 * @return
	 */
	public static String  getDeptId(){
		return  PreferUtils.getString("deptId","");
	}
	public static void putDeptId(String  deptId){
		PreferUtils.put("deptId",deptId);
	}



	/**
	 * 用户token
	 * @return
	 */
	public static String getToken() {
		// Returns the empty default until putToken has written a value, so callers can test for
		// emptiness to see whether a token is available.
		return PreferUtils.getString("token", "");
	}

	/**
	 * 存储用户token
	 *
	 * @param token
	 */
	public static void putToken(String token) {
		// Writes under the same "token" key that getToken reads; nothing in this class clears it.
		PreferUtils.put("token", token);
	}
}
