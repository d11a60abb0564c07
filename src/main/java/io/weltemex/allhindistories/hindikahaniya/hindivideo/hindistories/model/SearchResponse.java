/*
 * Holds one page of video search results as Gson fills it from JSON: a token for the next page,
 * the page counts, and a list of items. Each item has an id and a snippet, and the snippet's
 * thumbnails come in three sizes. The types have only getters, so every value comes from
 * deserialization. Any key missing from the JSON leaves its field null, or 0 for the ints.
 */
package io.weltemex.allhindistories.hindikahaniya.hindivideo.hindistories.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a video search answer, as Gson reads it from the search API's JSON.
 */
public class SearchResponse {

    /**
     * Null when the JSON carries no nextPageToken key.
     */
    private String nextPageToken;
    /**
     * Null when the JSON has no pageInfo object, so chaining getTotalResults on it would throw;
     * absent keys inside it read as 0.
     */
    private PageInfo pageInfo;
    /**
     * Null, not empty, when the JSON has no items key; an items array of [] gives an empty list.
     */
    private List<Item> items;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public List<Item> getItems() {
        return items;
    }

    public static class PageInfo {
        private int totalResults;
        private int resultsPerPage;

        public int getTotalResults() {
            return totalResults;
        }

        public int getResultsPerPage() {
            return resultsPerPage;
        }
    }

    public static class Item {
        private Id id;
        private Snippet snippet;

        public Id getId() {
            return id;
        }

        public Snippet getSnippet() {
            return snippet;
        }
    }

    public static class Id {
        private String kind;
        private String videoId;

        public String getKind() {
            return kind;
        }

        public String getVideoId() {
            return videoId;
        }
    }

    public static class Snippet {
        private String publishedAt;
        private String channelId;
        private String title;
        private String description;
        private String channelTitle;
        private Thumbnails thumbnails;

        public String getPublishedAt() {
            return publishedAt;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getChannelTitle() {
            return channelTitle;
        }

        public Thumbnails getThumbnails() {
            return thumbnails;
        }
    }

    public static class Thumbnails {
        /**
         * Maps the JSON key default, a Java keyword, onto this field; without the annotation Gson
         * would look for a key named defaultThumbnail and leave this null.
         */
        @SerializedName("default")
        private Thumbnail defaultThumbnail;
        private Thumbnail medium;
        private Thumbnail high;

        public Thumbnail getDefault() {
            return defaultThumbnail;
        }

        public Thumbnail getMedium() {
            return medium;
        }

        public Thumbnail getHigh() {
            return high;
        }
    }

    public static class Thumbnail {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
