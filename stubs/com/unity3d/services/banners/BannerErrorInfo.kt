// Stand-in for Unity's banner error.
package com.unity3d.services.banners

class BannerErrorInfo(val errorMessage: String)
