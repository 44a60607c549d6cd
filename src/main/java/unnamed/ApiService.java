package unnamed;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app server's API.
 */
public interface ApiService {
    /** The ad settings kept for a package; the reply's config is null for an unknown package. */
    @FormUrlEncoded
    @POST("adSettings")
    Call<AdSettingsResponse> getAdSettings(@Field("package_name") String packageName);
}
