/*
 * Writes a RingtoneModel into a Parcel, reads it back through CREATOR, and checks that the copy is
 * equal with the same hash code. Setting tonePlayImage on the copy then makes the two unequal,
 * which shows that this field takes part in equality.
 */
package com.melvalia.ringtones.wingtech.helpers.datamodel

import android.app.Application
import android.os.Parcel
import com.melvalia.ringtones.wingtech.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RingtoneModelTest {
    @Test
    fun aToneComesBackFromItsParcelEqual() {
        val tone = RingtoneModel("Baby Shark", 3210, "00:03", R.raw.baby_shark, R.drawable.bg_gradient8, R.drawable.ic_pause)
        val parcel = Parcel.obtain()
        tone.writeToParcel(parcel, 0)
        // Writing leaves the position at the end. Rewinding to 0 makes the read start at the first
        // written field.
        parcel.setDataPosition(0)
        val copy = RingtoneModel.CREATOR.createFromParcel(parcel)
        // The copy is already built, so the parcel can go back to the pool.
        parcel.recycle()
        assertEquals(tone, copy)
        assertEquals(tone.hashCode(), copy.hashCode())
        // the play icon is the one field that changes, and equality follows it
        copy.tonePlayImage = R.drawable.ic_play
        assertNotEquals(tone, copy)
    }
}
