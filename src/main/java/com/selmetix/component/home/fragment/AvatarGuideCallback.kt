package com.selmetix.component.home.fragment

/**
 * The avatar guide's "upload" action on the home cards: opens the gallery for a new avatar; for
 * the chat case the chat click is replayed once the avatar is up.
 */
class AvatarGuideCallback(
    private val fragment: HomeFiveFragment
) : (Boolean) -> Unit {

    override fun invoke(isChat: Boolean) {
        fragment.isChatGuide = isChat
        fragment.galleryHelper.chooseAvatar(true)
    }
}
