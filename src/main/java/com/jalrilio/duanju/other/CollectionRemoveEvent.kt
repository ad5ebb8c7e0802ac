/*
 * Carries a string of vod ids for a collection-removal event.
 */
package com.jalrilio.duanju.other

class CollectionRemoveEvent(var vodIds: String)
