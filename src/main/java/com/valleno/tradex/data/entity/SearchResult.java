/*
 * Read-only contract for a search hit: its uid, its name and its insights count.
 */
package com.valleno.tradex.data.entity;

public interface SearchResult {

    long getInsightsCount();

    String getUid();

    String getName();

}
