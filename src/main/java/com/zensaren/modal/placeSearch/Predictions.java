package com.zensaren.modal.placeSearch;

import com.google.gson.annotations.SerializedName;

/**
 * One place suggestion, with the Places API keys.
 */
public class Predictions {

    @SerializedName("place_id")
    private String placeId;
    @SerializedName("structured_formatting")
    private StructuredFormatting structuredFormatting;

    public String getPlaceId() {
        return placeId;
    }

    public StructuredFormatting getStructuredFormatting() {
        return structuredFormatting;
    }

    /**
     * The place name ("main_text") and the rest of its address ("secondary_text").
     */
    public static class StructuredFormatting {

        @SerializedName("main_text")
        private String mainText;
        @SerializedName("secondary_text")
        private String secondaryText;

        public String getMainText() {
            return mainText;
        }

        public String getSecondaryText() {
            return secondaryText;
        }
    }
}
