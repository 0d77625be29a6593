/*
 * Holds one record of fourteen fields. Thirteen of them are Strings, including flag-like ones such
 * as supports_es6, probably_has_app, zero_data and show_app_install. entry_data is the only nested
 * object, and it leads to a list of TagPage through Entry_data. Every field is public and also has
 * a getter and a setter, with nothing set by default. Callers read the flags as text and parse
 * them themselves.
 */
package com.zenvibex.fartringtones.model;

public class MyData{

    public String platform;

    public String probably_has_app;

    public String locale;

    public String hostname;

    /**
     * Kept as text, not a boolean, so callers compare its string value.
     */
    public String supports_es6;

    public String country_code;

    public String bundle_variant;

    public String rollout_hash;

    public String zero_data;

    public String language_code;

    public String nonce;

    public String rhx_gis;

    /**
     * The only non-String field, and the way into the TagPage list through Entry_data.getTagPage.
     */
    public Entry_data entry_data;

    public String show_app_install;

    public String getPlatform ()
    {
        return platform;
    }

    public void setPlatform (String platform)
    {
        this.platform = platform;
    }

    public String getProbably_has_app ()
    {
        return probably_has_app;
    }

    public void setProbably_has_app (String probably_has_app)
    {
        this.probably_has_app = probably_has_app;
    }

    public String getLocale ()
    {
        return locale;
    }

    public void setLocale (String locale)
    {
        this.locale = locale;
    }

    public String getHostname ()
    {
        return hostname;
    }

    public void setHostname (String hostname)
    {
        this.hostname = hostname;
    }

    public String getSupports_es6 ()
    {
        return supports_es6;
    }

    public void setSupports_es6 (String supports_es6)
    {
        this.supports_es6 = supports_es6;
    }

    public String getCountry_code ()
    {
        return country_code;
    }

    public void setCountry_code (String country_code)
    {
        this.country_code = country_code;
    }

    public String getBundle_variant ()
    {
        return bundle_variant;
    }

    public void setBundle_variant (String bundle_variant)
    {
        this.bundle_variant = bundle_variant;
    }

    public String getRollout_hash ()
    {
        return rollout_hash;
    }

    public void setRollout_hash (String rollout_hash)
    {
        this.rollout_hash = rollout_hash;
    }

    public String getZero_data ()
    {
        return zero_data;
    }

    public void setZero_data (String zero_data)
    {
        this.zero_data = zero_data;
    }

    public String getLanguage_code ()
    {
        return language_code;
    }

    public void setLanguage_code (String language_code)
    {
        this.language_code = language_code;
    }

    public String getNonce ()
    {
        return nonce;
    }

    public void setNonce (String nonce)
    {
        this.nonce = nonce;
    }

    public String getRhx_gis ()
    {
        return rhx_gis;
    }

    public void setRhx_gis (String rhx_gis)
    {
        this.rhx_gis = rhx_gis;
    }

    /**
     * Returns null until set, so callers reaching TagPage must check each step.
     */
    public Entry_data getEntry_data ()
    {
        return entry_data;
    }

    public void setEntry_data (Entry_data entry_data)
    {
        this.entry_data = entry_data;
    }

    public String getShow_app_install ()
    {
        return show_app_install;
    }

    public void setShow_app_install (String show_app_install)
    {
        this.show_app_install = show_app_install;
    }

    @Override
    public String toString()
    {
        // Concatenates all fourteen fields in declaration order, with entry_data printed through
        // its own toString.
        return "ClassPojo [platform = "+platform+", probably_has_app = "+probably_has_app+", locale = "+locale+",  hostname = "+hostname+", supports_es6 = "+supports_es6+",  country_code = "+country_code+", bundle_variant = "+bundle_variant+", rollout_hash = "+rollout_hash+", zero_data = "+zero_data+", language_code = "+language_code+", nonce = "+nonce+", rhx_gis = "+rhx_gis+", entry_data = "+entry_data+",, show_app_install = "+show_app_install+"]";
    }
}
