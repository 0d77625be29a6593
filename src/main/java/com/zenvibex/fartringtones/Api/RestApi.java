/*
 * Declares the HTTP calls that Retrofit implements, plus path and query constants for callers.
 * Global.initRetrofit creates the implementation with BASE_URL as base and a Gson converter, so
 * methods returning a model type get their JSON body parsed into that class, while methods
 * returning ResponseBody hand back the raw body. Methods with an @Url parameter take the request
 * address from the caller: an absolute URL replaces the base, and a relative one is resolved
 * against BASE_URL.
 */
package com.zenvibex.fartringtones.Api;

import androidx.annotation.Keep;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import okhttp3.ResponseBody;
import retrofit2.http.Url;
import com.zenvibex.fartringtones.model.IModel.MyData;
import com.zenvibex.fartringtones.model.LModel.MyDataNew;

@Keep
public interface RestApi {


    /**
     * Retrofit rejects a base URL that does not end in "/", so the trailing slash must stay.
     */
    public  static  String BASE_URL = "https://www.instagram.com/";


    /**
     * Interface fields are implicitly public static final, so these relative paths are
     * compile-time constants that callers read as RestApi.LOGIN and so on.
     */
    String UPDATE_CUSTOMER = "customers/updatecustomer.php";
    String CUSTOMERLIST = "customers/getcustomerlist.php";
    String LOGIN = "login.php";
    String INSERT_CUSTOMER= "customers/insertcustomer.php";
    String REMOVE_CUSTOMER= "customers/removecustomer.php";

    /**
     * Form-encoded POST carrying a single "status" field; the relative path resolves to BASE_URL
     * plus "dame/ulogin.php". Overloaded with the three-field login below, and the two are told
     * apart only by their parameter lists.
     */
    @FormUrlEncoded
    @POST("dame/ulogin.php")
    Call<com.zenvibex.fartringtones.model.MyData> login(@Field("status") String status);


    /**
     * Same request shape as getLoadVideo and getVideo: two caller-set headers and a full URL. The
     * three differ only in the model class Gson maps the response into. Retrofit leaves out a
     * header whose value is null.
     */
    @GET
    Call<MyData> getIVideo(@Header("x-instagram-gis") String xIgGis,  @Header("user-agent")String userAgent,
                          @Url String url);

    @GET
    Call<MyDataNew> getLoadVideo(@Header("x-instagram-gis") String xIgGis,  @Header("user-agent")String userAgent,
                                @Url String url);

    @GET
    Call<com.zenvibex.fartringtones.model.MyData> getVideo(@Header("x-instagram-gis") String xIgGis,
                                                           @Header("user-agent")String userAgent,
                                                           @Url String url);



    public final String PRAMOD_URL = "VideoStatus/videos.php";
    public final String PRAMOD_DATA = "dame/ulogin.php";
    /**
     * Already percent-encoded, so encoding it again would turn each "%" into "%25".
     */
    public final String YOU_DATA = "query_hash=42323d64886122307be10013ad2dcc44&variables=%7B%22id%22%3A%221963663918%22%2C%22first%22%3A12%2C%22after%22%3A%22AQAopbMzhNfRXBQlvSacbxPKWFc4gCHgknkuH0HHoId4EYDB5evTttmIQDNw5FjrLvgLuELKYFiwpEh8-3IARt1k7pzPJ_OBq4LAz0x8zpvSAA%22%7D";
    public final String Main = "http://";



    @FormUrlEncoded
    @Headers({
            "Content-Type: application/x-www-form-urlencoded; charset=UTF-8",
            "Cookie: _ga=GA1.2.168169059.1573637736; _ym_d=1573637741; " +
                    "_ym_uid=1573637741342679724; PHPSESSID=YOUR_SESSION_ID; " +
                    "_gid=GA1.2.82201531.1573802135; _ym_isad=1; __atssc=google%3B3; " +
                    "_ym_visorc_31291348=w; __atuvc=13%7C46; __atuvs=5dce6b81cbcb02ca001"
    })
    @POST("https://getvideo.org/en/get_video")
    public Call<ResponseBody> login(@Field("url") String url,@Field("ajax") String data,@Field("token") String token);




    /**
     * Sends three caller-supplied headers to a caller-supplied URL and parses the JSON reply into
     * PModel.MyData.
     */
    @GET
    Call<com.zenvibex.fartringtones.model.PModel.MyData> pgetVideo(@Header("X-APP-VERSION") String token,
                                                                   @Header("X-Pinterest-AppState")String mst,
                                                                   @Header("X-Requested-With")String qua,
                                                                   @Url String url);

    /**
     * Plain GET of any URL with no conversion; the caller must read or close the ResponseBody to
     * release the connection.
     */
    @GET
    Call<ResponseBody> login3(@Url String data);

}
