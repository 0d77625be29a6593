/*
 * Application subclass that opens the "news" SharedPreferences in onCreate and exposes it through
 * static fields. Every static getter and setter depends on onCreate having run first, since the
 * fields are null until then. All setters share one Editor and commit synchronously. Three counter
 * methods cycle stored counters to decide on which calls an ad should show, and the download link
 * list is stored as Gson JSON.
 */
package com.zenvibex.fartringtones.Utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.ads.AudienceNetworkAds;
import com.zenvibex.fartringtones.DownloadLink;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Random;

@SuppressLint("CommitPrefEdits")
public class PreferenceManager extends Application {
    /**
     * Assigned only in onCreate; shared by every static accessor.
     */
    public static SharedPreferences preferences;
    /**
     * A single Editor reused by all setters; each commit() writes to disk on the calling thread
     * before it returns.
     */
    public static SharedPreferences.Editor prefEditor;

    /**
     * Draws a new random threshold from 1 to 3 on each call and returns true, resetting the
     * counter, once the stored count exceeds it. A count of 0 or 1 can never pass and 4 always
     * does, so each true comes after 2 to 4 false calls. Example: the count reaches 2 and the draw
     * is 1, so 2 > 1 returns true and the count goes back to 0.
     */
    public static boolean setFBAds(Context context) {
        int ad_counter = GetFBCount();
        int facebook_ad_number = new Random().nextInt(3) + 1;
        if (ad_counter > facebook_ad_number) {
            SetFBCount(0);
            return true;
        } else {

            SetFBCount(ad_counter+1);
        }
        return false;
    }

    /**
     * Counts 0, 1, 2 in "sacount" and returns true on the call that finds 2, so every third call
     * returns true.
     */
    public static boolean setStartAppAds(Context context) {
        int ad_from_number = GetStartAppAds();
        if (ad_from_number == 2) {
            SetStartAppAds(0);
            return true;
        } else {
            SetStartAppAds(ad_from_number +1);
        }
        return false;
    }

    /**
     * Same three-step cycle as setStartAppAds, but on "loadcount", the key SetLoadCount and
     * GetLoadCount also use, so those calls shift this cycle too.
     */
    public static boolean setLoadAds(Context context) {
        int ad_loaded_count = GetLoadADs();
        if (ad_loaded_count == 2) {
            SetLoadADs(0);
            return true;
        } else {
            SetLoadADs(ad_loaded_count+1);
        }
        return false;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // MODE_PRIVATE keeps the "news" file readable only by this app.
        preferences = getSharedPreferences("news", Context.MODE_PRIVATE);
        prefEditor = preferences.edit();
        // Starts the Audience Network SDK once per process, before any activity can request an ad.
        AudienceNetworkAds.initialize(this);
    }
    public static void SetCount(int ccount )
    {
        prefEditor.putInt("loopcount",ccount).commit();
    }
    public static int GetCount()
    {
        return preferences.getInt("loopcount", 0);
    }

    /**
     * Writes the same "loadcount" key as SetLoadADs.
     */
    public static void SetLoadCount(int ccount )
    {
        prefEditor.putInt("loadcount",ccount).commit();
    }
    public static int GetLoadCount()
    {
        return preferences.getInt("loadcount", 0);
    }

    public static void SetCatName(String name)
    {
        prefEditor.putString("CatName",name).commit();
    }
    public static String GetCatName()
    {
        return preferences.getString("CatName", "");
    }


    /**
     * Shares "loadcount" with SetLoadCount, the counter setLoadAds cycles through.
     */
    public static void SetLoadADs(int ccount )
    {
        prefEditor.putInt("loadcount",ccount).commit();
    }
    public static int GetLoadADs()
    {
        return preferences.getInt("loadcount", 0);
    }

    public static void SetFBCount(int ccount )
    {
        prefEditor.putInt("fbcount",ccount).commit();
    }

    public static int GetFBCount()
    {
        return preferences.getInt("fbcount", 0);
    }

    public static void SetStartAppAds(int ccount )
    {
        prefEditor.putInt("sacount",ccount).commit();
    }

    public static int GetStartAppAds()
    {
        return preferences.getInt("sacount", 0);
    }


    public static void SetBackCount(int ccount)
    {
        prefEditor.putInt("backcount",ccount).commit();
    }

    public static int GetBackCount()
    {
        return preferences.getInt("backcount", 0);
    }


    public static void Setsession_id(String session_id)
    {
        prefEditor.putString("session_id",session_id).commit();
    }

    public static String Getsession_id()
    {
        return preferences.getString("session_id", "");
    }

    public static void Setuser_id(String user_id)
    {
        prefEditor.putString("user_id",user_id).commit();
    }



    public static void Setnextcursor(String nextcursor)
    {
        prefEditor.putString("nextcursor",nextcursor).commit();
    }

    public static String Getnextcursor()
    {
        return preferences.getString("nextcursor", "");
    }

    public static void Setydlink(String data)
    {
        prefEditor.putString("ydlink",data).commit();
    }

    public static String Getydlink()
    {
        return preferences.getString("ydlink", "");
    }

    public static void Setgalleryme(String data)
    {
        prefEditor.putString("galleryme",data).commit();
    }

    public static String Getgalleryme()
    {
        return preferences.getString("galleryme", "");
    }


    /**
     * The Boolean argument is unboxed by putBoolean, so passing null throws NullPointerException;
     * the same holds for every Boolean setter here.
     */
    public static void SetStatus(Boolean status)
    {
        prefEditor.putBoolean("status",status).commit();
    }

    public static Boolean GetStatus()
    {
        return preferences.getBoolean("status", false);
    }


    public static void SetMStatus(Boolean status)
    {
        prefEditor.putBoolean("Mstatus",status).commit();
    }

    public static Boolean GetMStatus()
    {
        return preferences.getBoolean("Mstatus", false);
    }

    public static void SetmovieDFile(String data)
    {
        prefEditor.putString("movieDFile",data).commit();
    }

    public static String GetmovieDFile()
    {
        return preferences.getString("movieDFile", "");
    }

    public static void SetVideoQuery(String query)
    {
        prefEditor.putString("VideoQuery",query).commit();
    }

    public static String GetVideoQuery()
    {
        return preferences.getString("VideoQuery", "");
    }




    public static void SetYoutubeUrl(String url)
    {
        prefEditor.putString("YoutubeUrl",url).commit();
    }

    public static String GetYoutubeUrl()
    {
        // This default is returned until a value has been stored.
        return preferences.getString("YoutubeUrl", "https://www.youtube.com/");
    }

    public static void SetY2mateUrl(String url)
    {
        prefEditor.putString("Y2mateUrl",url).commit();
    }

    public static String GetY2mateUrl()
    {
        return preferences.getString("Y2mateUrl", "https://www.y2mate.info/");
    }

    /**
     * Serialises the whole list and replaces the previous value; a null list is stored as "null",
     * which getDownLink reads back as an empty list.
     */
    public static void setDownLink(ArrayList<DownloadLink> links) {
        String json = new Gson().toJson(links);
        prefEditor.putString("DownLink", json).commit();
    }

    /**
     * Before setDownLink has run, the stored value is "", and Gson returns null for empty input;
     * an empty list is returned then.
     */
    public static ArrayList<DownloadLink> getDownLink() {

        Gson gson = new Gson();
        String json = preferences.getString("DownLink", "");
        Type type = new TypeToken<ArrayList<DownloadLink>>() {
        }.getType();
        // JSON that does not parse as a list of DownloadLink throws JsonSyntaxException here.
        ArrayList<DownloadLink> links = gson.fromJson(json, type);
        return links == null ? new ArrayList<DownloadLink>() : links;

    }


    /**
     * Returns "" until the "eula" key has been written.
     */
    public static String getEula() {
        return preferences.getString("eula", "");
    }



    public static Boolean Getvibrate() {
        return preferences.getBoolean("vibrate", false);
    }

    public static void Setvibrate(Boolean data) {
        prefEditor.putBoolean("vibrate",data).commit();
    }

    public static Boolean Getgroup() {
        return preferences.getBoolean("group", false);
    }

    public static void Setgroup(Boolean data) {
        prefEditor.putBoolean("group",data).commit();
    }

    public static Boolean Getsingle() {
        return preferences.getBoolean("single", false);
    }

    public static void Setsingle(Boolean data) {
        prefEditor.putBoolean("single",data).commit();
    }

    public static Boolean Getgroups() {
        return preferences.getBoolean("groups", false);
    }

    public static void Setgroups(Boolean data) {
        prefEditor.putBoolean("groups",data).commit();
    }

    public static Boolean GetloopStartStatus() {
        return preferences.getBoolean("startloopstatus", false);
    }

    public static void SetloopStartStatus(Boolean data) {
        prefEditor.putBoolean("startloopstatus",data).commit();
    }

    public static Boolean GetloopStatus() {
        return preferences.getBoolean("loopstatus", false);
    }

    public static void SetloopStatus(Boolean data) {
        prefEditor.putBoolean("loopstatus",data).commit();
    }

    /**
     * This host suffix is returned as long as "lastnam" has not been stored.
     */
    public static String Getlastservicename() {
        return preferences.getString("lastnam", ".000webhostapp.com/");
    }


}
