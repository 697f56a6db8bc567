package community

import app.community.api.SocialApi

/**
 * The community endpoints (app.community.api.SocialApi: comments, folding and pinning, view history,
 * containers, hashtags) as the libcomment view models reach them.
 */
object CommunityApi {
    val api: SocialApi
        get() = SocialApi.api
}
