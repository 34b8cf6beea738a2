/*
 * Holds the configuration that Gson builds from a JSON response: each private field is bound to
 * one JSON key by @SerializedName, and the plain getters and setters are the public way other code
 * reads or changes the values. The top-level object carries flags, counts, colors, text and string
 * identifiers as boxed Boolean, Integer and String values, plus two lists and one nested object
 * built from the three inner classes. No method checks, converts or defaults anything, so every
 * value reaches callers exactly as parsed, and any key missing from the JSON leaves its field
 * null. Gson fills the fields directly by reflection, so the setters play no part in parsing and
 * only matter for code that edits the object afterwards.
 */
package com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class ResponseData {

    /**
     * Boxed Boolean rather than boolean, so an absent or null "success" key leaves this null
     * instead of false. Code that unboxes it, as in if (getSuccess()), throws NullPointerException
     * in that case, while Boolean.TRUE.equals(getSuccess()) treats null as false.
     */
    @SerializedName("success")
    private Boolean success;

    /**
     * Stored as Integer, so a missing key gives null rather than 0. Comparing it with a local int
     * unboxes it first and fails on null.
     */
    @SerializedName("version")
    private Integer version;

    // App Ads
    @SerializedName("AdsOnOff")
    private Boolean AdsOnOff;

    /**
     * Kept as raw text even though its name suggests an ordering; nothing here splits or validates
     * it, so callers must handle null, empty and unexpected values themselves.
     */
    @SerializedName("AdsPriority")
    private String AdsPriority;

    @SerializedName("StartScreenOnOff")
    private Boolean StartScreenOnOff;

    @SerializedName("FullScreenOnOff")
    private Boolean FullScreenOnOff;

    @SerializedName("ExitInterOnOff")
    private Boolean ExitInterOnOff;

    @SerializedName("ExitDialogNativeOnOff")
    private Boolean ExitDialogNativeOnOff;

    @SerializedName("NativeBannerOnOff")
    private Boolean NativeBannerOnOff;

    @SerializedName("NativeBackgroundColor")
    private String NativeBackgroundColor;

    @SerializedName("AppBackgroundColor")
    private String AppBackgroundColor;

    @SerializedName("ShowDialogBeforeAds")
    private Boolean ShowDialogBeforeAds;

    @SerializedName("VpnOnOff")
    private Boolean VpnOnOff;

    @SerializedName("VpnDialog")
    private Boolean VpnDialog;

    /**
     * Integer values such as this one are taken from the JSON unchanged, with no range check, so
     * zero, negative or very large numbers reach callers as sent, and null when the key is absent.
     */
    @SerializedName("VpnDialogTime")
    private Integer VpnDialogTime;

    @SerializedName("DialogTimeInSec")
    private Integer DialogTimeInSec;

    @SerializedName("InterIntervalCount")
    private Integer InterIntervalCount;

    @SerializedName("BackInterIntervalCount")
    private Integer BackInterIntervalCount;

    @SerializedName("AppOpenTime")
    private Integer AppOpenTime;

    /**
     * The Google2 group and the Google group below each hold six string keys with the same
     * suffixes, each bound to its own JSON key, so filling one group leaves the matching field of
     * the other group untouched.
     */
    @SerializedName("Google2AppOpenAds")
    private String Google2AppOpenAds;

    @SerializedName("Google2NativeAds")
    private String Google2NativeAds;

    @SerializedName("Google2Native2Ads")
    private String Google2Native2Ads;

    @SerializedName("Google2InterAds")
    private String Google2InterAds;

    @SerializedName("Google2BannerAds")
    private String Google2BannerAds;

    @SerializedName("Google2AppIdAds")
    private String Google2AppIdAds;

    @SerializedName("GoogleAppOpenAds")
    private String GoogleAppOpenAds;

    @SerializedName("GoogleNativeAds")
    private String GoogleNativeAds;

    @SerializedName("GoogleNative2Ads")
    private String GoogleNative2Ads;

    @SerializedName("GoogleInterAds")
    private String GoogleInterAds;

    @SerializedName("GoogleBannerAds")
    private String GoogleBannerAds;

    @SerializedName("GoogleAppIdAds")
    private String GoogleAppIdAds;

    /**
     * The four WhichOne fields are plain Integers with no allowed set of values defined here; any
     * meaning given to a particular number lives in the code that reads them.
     */
    @SerializedName("WhichOneSplashAppOpen")
    private Integer WhichOneSplashAppOpen;

    @SerializedName("WhichOneBannerNative")
    private Integer WhichOneBannerNative;

    @SerializedName("WhichOneListNative")
    private Integer WhichOneListNative;

    @SerializedName("WhichOneAllNative")
    private Integer WhichOneAllNative;

    /**
     * AppNext, AppLovin and Facebook each get four separate string keys; a network missing from
     * the JSON simply leaves its four fields null.
     */
    @SerializedName("AppNextNativeAds")
    private String AppNextNativeAds;

    @SerializedName("AppNextNative2Ads")
    private String AppNextNative2Ads;

    @SerializedName("AppNextBannerAds")
    private String AppNextBannerAds;

    @SerializedName("AppNextInterAds")
    private String AppNextInterAds;

    @SerializedName("AppLovinNativeAds")
    private String AppLovinNativeAds;

    @SerializedName("AppLovinNative2Ads")
    private String AppLovinNative2Ads;

    @SerializedName("AppLovinBannerAds")
    private String AppLovinBannerAds;

    @SerializedName("AppLovinInterAds")
    private String AppLovinInterAds;

    @SerializedName("FacebookNativeAds")
    private String FacebookNativeAds;

    @SerializedName("FacebookNative2Ads")
    private String FacebookNative2Ads;

    @SerializedName("FacebookBannerAds")
    private String FacebookBannerAds;

    @SerializedName("FacebookInterAds")
    private String FacebookInterAds;
    @SerializedName("ListNativeAfterCount")
    private Integer ListNativeAfterCount;

    @SerializedName("VpnUrl")
    private String VpnUrl;

    @SerializedName("VpnCarrierId")
    private String VpnCarrierId;

    /**
     * The field shares its name with the nested class VpnDefaultCountry. In a type position the
     * name still means the class, but inside an expression in this class it resolves to the field,
     * so a bare VpnDefaultCountry.getName() calls the method on the field's value.
     */
    @SerializedName("VpnDefaultCountry")
    private VpnDefaultCountry VpnDefaultCountry;

    /**
     * The explicit null matches the default, so an absent key gives null, not an empty list, while
     * a JSON [] gives an empty list; callers need to check for both.
     */
    @SerializedName("VpnListCountry")
    private List<VpnListCountry> VpnListCountry = null;

    @SerializedName("OneSignalAppId")
    private String OneSignalAppId;

    @SerializedName("LetsGoScreen")
    private Integer LetsGoScreen;

    @SerializedName("StaticNativeCountPerPage")
    private Integer StaticNativeCountPerPage;

    @SerializedName("PriorityType")
    private Integer PriorityType;

    /**
     * Unlike the other OnOff fields this is an Integer, so the JSON must carry a number for it; a
     * true or false token here makes Gson fail the whole parse rather than just this field.
     */
    @SerializedName("PolicyOnOff")
    private Integer PolicyOnOff;

    /**
     * title, description, buttonName, buttonSkip and link use lowercase JSON keys, unlike most of
     * the capitalized keys above; the annotation strings must match the response's spelling and
     * case exactly.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("buttonName")
    private String buttonName;

    @SerializedName("buttonSkip")
    private String buttonSkip;

    @SerializedName("link")
    private String link;

    @SerializedName("PolicyLink")
    private String PolicyLink;

    /**
     * This top-level "flag" key is separate from the "flag" key inside the country objects; each
     * is bound only within its own JSON object.
     */
    @SerializedName("flag")
    private String flag;

    @SerializedName("NativeButtonText")
    private String NativeButtonText;

    @SerializedName("NativeButtonTextColor")
    private String NativeButtonTextColor;

    @SerializedName("NativeButtonBackgroundColor")
    private String NativeButtonBackgroundColor;

    @SerializedName("NativeTextColor")
    private String NativeTextColor;

    @SerializedName("NativeButtonTextOnOff")
    private Boolean NativeButtonTextOnOff;

    /**
     * The Java name starts in lowercase while the JSON key is "CustomadsData"; only the annotation
     * string decides which key fills it.
     */
    @SerializedName("CustomadsData")
    private List<CustomadsDatum> customadsData = null;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object's data for every other holder of the same instance.
     */
    public List<CustomadsDatum> getCustomadsData() {
        return customadsData;
    }

    /**
     * Stores the given reference as is, null included. Gson does not call this setter while
     * parsing, so any logic added here would not run for parsed data.
     */
    public void setCustomadsData(List<CustomadsDatum> customadsData) {
        this.customadsData = customadsData;
    }

    /**
     * May return null when the key was absent; unboxing the result directly throws
     * NullPointerException in that case.
     */
    public Boolean getAdsOnOff() {
        return AdsOnOff;
    }

    public void setAdsOnOff(Boolean adsOnOff) {
        AdsOnOff = adsOnOff;
    }

    public String getAdsPriority() {
        return AdsPriority;
    }

    public void setAdsPriority(String adsPriority) {
        AdsPriority = adsPriority;
    }

    public Boolean getStartScreenOnOff() {
        return StartScreenOnOff;
    }

    public void setStartScreenOnOff(Boolean startScreenOnOff) {
        StartScreenOnOff = startScreenOnOff;
    }

    public Boolean getFullScreenOnOff() {
        return FullScreenOnOff;
    }

    public void setFullScreenOnOff(Boolean fullScreenOnOff) {
        FullScreenOnOff = fullScreenOnOff;
    }

    public Boolean getExitInterOnOff() {
        return ExitInterOnOff;
    }

    public void setExitInterOnOff(Boolean exitInterOnOff) {
        ExitInterOnOff = exitInterOnOff;
    }

    public Boolean getExitDialogNativeOnOff() {
        return ExitDialogNativeOnOff;
    }

    public void setExitDialogNativeOnOff(Boolean exitDialogNativeOnOff) {
        ExitDialogNativeOnOff = exitDialogNativeOnOff;
    }

    public Boolean getNativeBannerOnOff() {
        return NativeBannerOnOff;
    }

    public void setNativeBannerOnOff(Boolean nativeBannerOnOff) {
        NativeBannerOnOff = nativeBannerOnOff;
    }

    public String getNativeBackgroundColor() {
        return NativeBackgroundColor;
    }

    public void setNativeBackgroundColor(String nativeBackgroundColor) {
        NativeBackgroundColor = nativeBackgroundColor;
    }

    public String getAppBackgroundColor() {
        return AppBackgroundColor;
    }

    public void setAppBackgroundColor(String appBackgroundColor) {
        AppBackgroundColor = appBackgroundColor;
    }

    public Boolean getShowDialogBeforeAds() {
        return ShowDialogBeforeAds;
    }

    public void setShowDialogBeforeAds(Boolean showDialogBeforeAds) {
        ShowDialogBeforeAds = showDialogBeforeAds;
    }

    public Boolean getVpnOnOff() {
        return VpnOnOff;
    }

    public void setVpnOnOff(Boolean vpnOnOff) {
        VpnOnOff = vpnOnOff;
    }

    public Boolean getVpnDialog() {
        return VpnDialog;
    }

    public void setVpnDialog(Boolean vpnDialog) {
        VpnDialog = vpnDialog;
    }

    public Integer getVpnDialogTime() {
        return VpnDialogTime;
    }

    public void setVpnDialogTime(Integer vpnDialogTime) {
        VpnDialogTime = vpnDialogTime;
    }

    public Integer getDialogTimeInSec() {
        return DialogTimeInSec;
    }

    public void setDialogTimeInSec(Integer dialogTimeInSec) {
        DialogTimeInSec = dialogTimeInSec;
    }

    public Integer getInterIntervalCount() {
        return InterIntervalCount;
    }

    public void setInterIntervalCount(Integer interIntervalCount) {
        InterIntervalCount = interIntervalCount;
    }

    public Integer getBackInterIntervalCount() {
        return BackInterIntervalCount;
    }

    public void setBackInterIntervalCount(Integer backInterIntervalCount) {
        BackInterIntervalCount = backInterIntervalCount;
    }

    public Integer getAppOpenTime() {
        return AppOpenTime;
    }

    public void setAppOpenTime(Integer appOpenTime) {
        AppOpenTime = appOpenTime;
    }

    public String getGoogle2AppOpenAds() {
        return Google2AppOpenAds;
    }

    public void setGoogle2AppOpenAds(String google2AppOpenAds) {
        Google2AppOpenAds = google2AppOpenAds;
    }

    public String getGoogle2NativeAds() {
        return Google2NativeAds;
    }

    public void setGoogle2NativeAds(String google2NativeAds) {
        Google2NativeAds = google2NativeAds;
    }

    public String getGoogle2Native2Ads() {
        return Google2Native2Ads;
    }

    public void setGoogle2Native2Ads(String google2Native2Ads) {
        Google2Native2Ads = google2Native2Ads;
    }

    public String getGoogle2InterAds() {
        return Google2InterAds;
    }

    public void setGoogle2InterAds(String google2InterAds) {
        Google2InterAds = google2InterAds;
    }

    public String getGoogle2BannerAds() {
        return Google2BannerAds;
    }

    public void setGoogle2BannerAds(String google2BannerAds) {
        Google2BannerAds = google2BannerAds;
    }

    public String getGoogle2AppIdAds() {
        return Google2AppIdAds;
    }

    public void setGoogle2AppIdAds(String google2AppIdAds) {
        Google2AppIdAds = google2AppIdAds;
    }

    public String getGoogleAppOpenAds() {
        return GoogleAppOpenAds;
    }

    public void setGoogleAppOpenAds(String googleAppOpenAds) {
        GoogleAppOpenAds = googleAppOpenAds;
    }

    public String getGoogleNativeAds() {
        return GoogleNativeAds;
    }

    public void setGoogleNativeAds(String googleNativeAds) {
        GoogleNativeAds = googleNativeAds;
    }

    public String getGoogleNative2Ads() {
        return GoogleNative2Ads;
    }

    public void setGoogleNative2Ads(String googleNative2Ads) {
        GoogleNative2Ads = googleNative2Ads;
    }

    public String getGoogleInterAds() {
        return GoogleInterAds;
    }

    public void setGoogleInterAds(String googleInterAds) {
        GoogleInterAds = googleInterAds;
    }

    public String getGoogleBannerAds() {
        return GoogleBannerAds;
    }

    public void setGoogleBannerAds(String googleBannerAds) {
        GoogleBannerAds = googleBannerAds;
    }

    public String getGoogleAppIdAds() {
        return GoogleAppIdAds;
    }

    public void setGoogleAppIdAds(String googleAppIdAds) {
        GoogleAppIdAds = googleAppIdAds;
    }

    public Integer getWhichOneSplashAppOpen() {
        return WhichOneSplashAppOpen;
    }

    public void setWhichOneSplashAppOpen(Integer whichOneSplashAppOpen) {
        WhichOneSplashAppOpen = whichOneSplashAppOpen;
    }

    public Integer getWhichOneBannerNative() {
        return WhichOneBannerNative;
    }

    public void setWhichOneBannerNative(Integer whichOneBannerNative) {
        WhichOneBannerNative = whichOneBannerNative;
    }

    public Integer getWhichOneListNative() {
        return WhichOneListNative;
    }

    public void setWhichOneListNative(Integer whichOneListNative) {
        WhichOneListNative = whichOneListNative;
    }

    public Integer getWhichOneAllNative() {
        return WhichOneAllNative;
    }

    public void setWhichOneAllNative(Integer whichOneAllNative) {
        WhichOneAllNative = whichOneAllNative;
    }

    public String getAppNextNativeAds() {
        return AppNextNativeAds;
    }

    public void setAppNextNativeAds(String appNextNativeAds) {
        AppNextNativeAds = appNextNativeAds;
    }

    public String getAppNextNative2Ads() {
        return AppNextNative2Ads;
    }

    public void setAppNextNative2Ads(String appNextNative2Ads) {
        AppNextNative2Ads = appNextNative2Ads;
    }

    public String getAppNextBannerAds() {
        return AppNextBannerAds;
    }

    public void setAppNextBannerAds(String appNextBannerAds) {
        AppNextBannerAds = appNextBannerAds;
    }

    public String getAppNextInterAds() {
        return AppNextInterAds;
    }

    public void setAppNextInterAds(String appNextInterAds) {
        AppNextInterAds = appNextInterAds;
    }

    public String getAppLovinNativeAds() {
        return AppLovinNativeAds;
    }

    public void setAppLovinNativeAds(String appLovinNativeAds) {
        AppLovinNativeAds = appLovinNativeAds;
    }

    public String getAppLovinNative2Ads() {
        return AppLovinNative2Ads;
    }

    public void setAppLovinNative2Ads(String appLovinNative2Ads) {
        AppLovinNative2Ads = appLovinNative2Ads;
    }

    public String getAppLovinBannerAds() {
        return AppLovinBannerAds;
    }

    public void setAppLovinBannerAds(String appLovinBannerAds) {
        AppLovinBannerAds = appLovinBannerAds;
    }

    public String getAppLovinInterAds() {
        return AppLovinInterAds;
    }

    public void setAppLovinInterAds(String appLovinInterAds) {
        AppLovinInterAds = appLovinInterAds;
    }

    public String getFacebookNativeAds() {
        return FacebookNativeAds;
    }

    public void setFacebookNativeAds(String facebookNativeAds) {
        FacebookNativeAds = facebookNativeAds;
    }

    public String getFacebookNative2Ads() {
        return FacebookNative2Ads;
    }

    public void setFacebookNative2Ads(String facebookNative2Ads) {
        FacebookNative2Ads = facebookNative2Ads;
    }

    public String getFacebookBannerAds() {
        return FacebookBannerAds;
    }

    public void setFacebookBannerAds(String facebookBannerAds) {
        FacebookBannerAds = facebookBannerAds;
    }

    public String getFacebookInterAds() {
        return FacebookInterAds;
    }

    public void setFacebookInterAds(String facebookInterAds) {
        FacebookInterAds = facebookInterAds;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getVpnUrl() {
        return VpnUrl;
    }

    public void setVpnUrl(String vpnUrl) {
        VpnUrl = vpnUrl;
    }

    public String getVpnCarrierId() {
        return VpnCarrierId;
    }

    public void setVpnCarrierId(String vpnCarrierId) {
        VpnCarrierId = vpnCarrierId;
    }

    /**
     * The return type is qualified with ResponseData to name the nested class explicitly, since
     * the field carries the same simple name.
     */
    public ResponseData.VpnDefaultCountry getVpnDefaultCountry() {
        return VpnDefaultCountry;
    }

    public void setVpnDefaultCountry(ResponseData.VpnDefaultCountry vpnDefaultCountry) {
        VpnDefaultCountry = vpnDefaultCountry;
    }

    /**
     * Like the other list getter, this hands out the live list or null, never an empty default.
     */
    public List<ResponseData.VpnListCountry> getVpnListCountry() {
        return VpnListCountry;
    }

    public void setVpnListCountry(List<ResponseData.VpnListCountry> vpnListCountry) {
        VpnListCountry = vpnListCountry;
    }

    public String getOneSignalAppId() {
        return OneSignalAppId;
    }

    public void setOneSignalAppId(String oneSignalAppId) {
        OneSignalAppId = oneSignalAppId;
    }

    /**
     * Returns whatever Gson read, so null is a third possible result besides true and false.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getNativeButtonBackgroundColor() {
        return NativeButtonBackgroundColor;
    }

    /**
     * The parameter has exactly the field's name, so this. is required here; without it the line
     * would assign the parameter to itself and leave the field unchanged. The same applies to the
     * next four setters.
     */
    public void setNativeButtonBackgroundColor(String NativeButtonBackgroundColor) {
        this.NativeButtonBackgroundColor = NativeButtonBackgroundColor;
    }

    public String getNativeButtonTextColor() {
        return NativeButtonTextColor;
    }

    public void setNativeButtonTextColor(String NativeButtonTextColor) {
        this.NativeButtonTextColor = NativeButtonTextColor;
    }

    public String getNativeButtonText() {
        return NativeButtonText;
    }

    public void setNativeButtonText(String NativeButtonText) {
        this.NativeButtonText = NativeButtonText;
    }

    public Boolean getNativeButtonTextOnOff() {
        return NativeButtonTextOnOff;
    }

    /**
     * Same-named parameter again, so the this. prefix is what makes the assignment reach the
     * field.
     */
    public void setNativeButtonTextOnOff(Boolean NativeButtonTextOnOff) {
        this.NativeButtonTextOnOff = NativeButtonTextOnOff;
    }

    public Integer getLetsGoScreen() {
        return LetsGoScreen;
    }

    public void setLetsGoScreen(Integer LetsGoScreen) {
        this.LetsGoScreen = LetsGoScreen;
    }

    public Integer getStaticNativeCountPerPage() {
        return StaticNativeCountPerPage;
    }

    public void setStaticNativeCountPerPage(Integer staticNativeCountPerPage) {
        this.StaticNativeCountPerPage = staticNativeCountPerPage;
    }

    public String getNativeTextColor() {
        return NativeTextColor;
    }

    public void setNativeTextColor(String nativeTextColor) {
        this.NativeTextColor = nativeTextColor;
    }

    public Integer getPriorityType() {
        return PriorityType;
    }

    public void setPriorityType(Integer priorityType) {
        this.PriorityType = priorityType;
    }

    public Integer getListNativeAfterCount() {
        return ListNativeAfterCount;
    }

    /**
     * The parameter differs from the field in its first letter, so this. is optional here, but it
     * keeps the line correct if the parameter is renamed to match the field.
     */
    public void setListNativeAfterCount(Integer listNativeAfterCount) {
        this.ListNativeAfterCount = listNativeAfterCount;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getButtonSkip() {
        return buttonSkip;
    }

    public void setButtonSkip(String buttonSkip) {
        this.buttonSkip = buttonSkip;
    }

    public String getPolicyLink() {
        return PolicyLink;
    }

    public void setPolicyLink(String policyLink) {
        PolicyLink = policyLink;
    }

    /**
     * Returns the Integer as parsed; no conversion to a yes or no value happens here, so callers
     * decide what each number means.
     */
    public Integer getPolicyOnOff() {
        return PolicyOnOff;
    }

    public void setPolicyOnOff(Integer policyOnOff) {
        this.PolicyOnOff = policyOnOff;
    }

    /**
     * A non-static inner class, so creating one with new in Java code needs an enclosing
     * ResponseData, written as response.new CustomadsDatum(). Its four fields are all strings
     * bound to lowercase keys.
     */
    public class CustomadsDatum {

        @SerializedName("appicon")
        private String appicon;
        @SerializedName("appname")
        private String appname;
        @SerializedName("appurl")
        private String appurl;
        /**
         * Held as a String; Gson also accepts a JSON number for a String field and stores the
         * number's text, so an id sent as 12 comes back as "12".
         */
        @SerializedName("id")
        private String id;

        public String getAppicon() {
            return appicon;
        }

        public void setAppicon(String appicon) {
            this.appicon = appicon;
        }

        public String getAppname() {
            return appname;
        }

        public void setAppname(String appname) {
            this.appname = appname;
        }

        public String getAppurl() {
            return appurl;
        }

        public void setAppurl(String appurl) {
            this.appurl = appurl;
        }

        public String getId() {
            // Returns the text exactly as parsed; two entries with the same id are not merged or
            // rejected anywhere here.
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Has the same three keys as VpnListCountry but is a separate type, so an object of one cannot
     * be assigned to a variable of the other; moving data between them means copying the fields.
     */
    public class VpnDefaultCountry {

        @SerializedName("name")
        private String name;
        @SerializedName("code")
        private String code;
        @SerializedName("flag")
        private String flag;

        /**
         * Null when the default country object lacks a "name" key; the whole object is null when
         * "VpnDefaultCountry" itself is absent, so check the outer getter first.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * The "flag" value is kept as plain text with no format check.
         */
        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

    }

    /**
     * Each element of the VpnListCountry array becomes one of these; the list keeps the JSON
     * order, and duplicate codes are kept as separate entries.
     */
    public class VpnListCountry {

        @SerializedName("name")
        private String name;
        @SerializedName("code")
        private String code;
        @SerializedName("flag")
        private String flag;

        /**
         * Returns the parsed name for this entry, or null when that entry has no "name" key; other
         * entries are unaffected.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            // Stores the given code without checks, so entries changed after parsing may hold
            // values the JSON never had.
            this.code = code;
        }

        public String getFlag() {
            return flag;
        }

        /**
         * Assigns through this. because the parameter shares the field's name, the same pattern as
         * the other nested setters.
         */
        public void setFlag(String flag) {
            this.flag = flag;
        }

    }
}
