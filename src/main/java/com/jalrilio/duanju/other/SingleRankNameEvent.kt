/*
 * Carries a display name that ContainerActivity receives over EventBus and sets as its title.
 */
package com.jalrilio.duanju.other

class SingleRankNameEvent(var name: String)
