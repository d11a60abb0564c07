/*
 * A Retrofit interface with two GET calls to search/ relative to the base URL; Gson converts each
 * response body into a SearchResponse. HttpClient.createYoutubeService builds the implementation.
 */
package io.weltemex.allhindistories.hindikahaniya.hindivideo.hindistories;

import io.weltemex.allhindistories.hindikahaniya.hindivideo.hindistories.model.SearchResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface YoutubeService {

    @GET("search/")
    Call<SearchResponse> fetchVideoList(@Query("part") String part, @Query("q") String query, @Query("maxResults") Integer size,
                                        @Query("regionCode") String regionCode, @Query("key") String key);


    /**
     * Filters by channel, sort order and result type instead of by a text query and region;
     * Retrofit drops any null argument from the query string.
     */
    @GET("search/")
    Call<SearchResponse> fetchVideoListing(@Query("channelId") String channelId, @Query("order") String order, @Query("part") String part,
                                           @Query("type") String type, @Query("maxResults") Integer size, @Query("key") String key);


}
