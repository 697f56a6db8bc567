package com.melritec.libcomment.entity.community

import android.os.Parcel
import com.melritec.common.global.entity.CertScopes
import com.melritec.common.global.entity.ProfileTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A notification's actor goes between screens as a parcel: the base target writes its "_type"
 * first and each subclass appends its own fields, so a user must come back with its type URL, its
 * fields and its official certificate, and a user without one must not gain one.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityTargetParcelTest {

    private fun roundTrip(user: CommunityUser): CommunityUser {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(user, 0)
            parcel.setDataPosition(0)
            return parcel.readParcelable(CommunityUser::class.java.classLoader)!!
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun userComesBackWithTypeFieldsAndCertificate() {
        val user = CommunityUser().apply {
            _type = BaseCommunityTarget.user
            id = "42"
            type = 1
            name = "Ann"
            certification = true
            cert_scopes = CertScopes().apply {
                isOfficial = true
                cert_Info = ProfileTitle.CertInfo().apply { name = "Analyst" }
            }
        }
        val back = roundTrip(user)
        assertEquals(BaseCommunityTarget.user, back._type)
        assertEquals("42", back.id)
        assertEquals("Ann", back.name)
        assertTrue(back.isMedia)
        assertTrue(back.certification)
        assertTrue(back.cert_scopes.isOfficial)
        assertEquals("Analyst", back.cert_scopes.cert_Info.name)
    }

    @Test
    fun userWithoutCertificateStaysWithout() {
        val back = roundTrip(CommunityUser().apply { _type = BaseCommunityTarget.profile; name = "Bo" })
        assertEquals(BaseCommunityTarget.profile, back._type)
        assertNull(back.cert_scopes)
        assertFalse(back.certification)
        assertFalse(back.isSelf)
    }
}
