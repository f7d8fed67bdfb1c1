/*
 * Builds a fixed list of 107 RingtoneModel entries from raw audio resources on a background
 * dispatcher, passes it to the view model, then signals completion. getAllRingtonesBlock only
 * wraps loadRingtones in a suspend lambda with a CoroutineScope receiver, so no work starts until
 * some coroutine runs that lambda. loadRingtones launches a child job on Dispatchers.IO combined
 * with the view model's errorHandler. In that job each entry passes its resolved raw id to
 * RawResources.details and the raw id to ToneDuration.formatted, then combines both results with a
 * title, the same id, a gradient and the play icon. The view model is the only shared state: its
 * application supplies the context, its errorHandler goes into the coroutine context and
 * setRingtones receives the finished list, strictly before the completion callback runs.
 */
package com.melvalia.ringtones.wingtech.ui.fragments.home

import android.app.Application
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.datamodel.RingtoneModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import media.RawResources
import media.ToneDuration

/** The coroutine body that HomeViewModel.getAllRingtones launches. */
fun getAllRingtonesBlock(viewModel: HomeViewModel, onComplete: () -> Unit): suspend CoroutineScope.() -> Unit =
    { loadRingtones(viewModel, onComplete) }

/**
 * Being an extension on CoroutineScope, the launch below creates a job that is a child of the
 * receiver scope's job rather than a free-standing one. Being suspend, it can only be called from
 * a coroutine; getAllRingtonesBlock calls it with its onComplete passed on as onLoaded. Control
 * runs in one line: the child job builds the list on IO, setRingtones receives it, the job ends,
 * join returns, and only then does onLoaded fire. Each call builds a new list and calls
 * setRingtones again; nothing here skips a repeated load.
 */
internal suspend fun CoroutineScope.loadRingtones(
    viewModel: HomeViewModel,
    onLoaded: () -> Unit,
) {
    // The work runs on the IO dispatcher because every entry reads raw resources. The context is
    // combined with viewModel.errorHandler, which logs a failure instead of crashing the app. The
    // returned Job is joined right away, which keeps the caller suspended until the
    // whole list is built.
    launch(Dispatchers.IO + viewModel.errorHandler) {
        // Fetched once, inside the IO block, and reused by every entry. Each entry uses it four
        // times: as the first argument of resolve and of details, and as both the first and the
        // third argument of ToneDuration.formatted. So 107 entries pass it 428 times.
        val context = viewModel.getApplication<Application>()

        // Local to this coroutine and filled in one pass, so no other code can reach it while it
        // grows. It starts empty and ends with 107 entries in the order the add calls appear. If
        // any call for an entry throws, the block stops at that entry, the list is dropped
        // unfinished and setRingtones is never reached.
        val ringtones: ArrayList<RingtoneModel> = arrayListOf()
        // Each entry follows the same argument order: title, the details from RawResources for the
        // resolved raw id, the value from ToneDuration.formatted for the same id, the raw id itself, a background
        // gradient and the play icon. When adding a ringtone, use the same raw id in all three
        // places.
        ringtones.add(
            RingtoneModel(
                "Am Fun",
                RawResources.details(context, RawResources.resolve(context, R.raw.am_fun)),
                ToneDuration.formatted(context, R.raw.am_fun, context),
                R.raw.am_fun,
                R.drawable.bg_gradient1,
                R.drawable.ic_play
            )
        )
        // Index 1, and 1 mod 8 = 1, so this second entry takes bg_gradient2. The first entry, Am
        // Fun at index 0, takes bg_gradient1.
        ringtones.add(
            RingtoneModel(
                "Angry Phone",
                RawResources.details(context, RawResources.resolve(context, R.raw.angry_phone)),
                ToneDuration.formatted(context, R.raw.angry_phone, context),
                R.raw.angry_phone,
                R.drawable.bg_gradient2,
                R.drawable.ic_play
            )
        )
        // Index 2 gives 2 mod 8 = 2 and so bg_gradient3, the same gradient as the final entry at
        // index 106.
        ringtones.add(
            RingtoneModel(
                "Antic Indian Sms",
                RawResources.details(context, RawResources.resolve(context, R.raw.antic_indian_sms)),
                ToneDuration.formatted(context, R.raw.antic_indian_sms, context),
                R.raw.antic_indian_sms,
                R.drawable.bg_gradient3,
                R.drawable.ic_play
            )
        )
        // Index 3 maps to bg_gradient4. The gradient depends only on the entry's position, never
        // on its title or its sound.
        ringtones.add(
            RingtoneModel(
                "Attention Message",
                RawResources.details(context, RawResources.resolve(context, R.raw.attention_message)),
                ToneDuration.formatted(context, R.raw.attention_message, context),
                R.raw.attention_message,
                R.drawable.bg_gradient4,
                R.drawable.ic_play
            )
        )
        // Index 4 gives bg_gradient5. The titles run in alphabetical order, and the list holds the
        // entries in that same insertion order.
        ringtones.add(
            RingtoneModel(
                "Awesome Sound Fun",
                RawResources.details(context, RawResources.resolve(context, R.raw.awesome_sound_fun)),
                ToneDuration.formatted(context, R.raw.awesome_sound_fun, context),
                R.raw.awesome_sound_fun,
                R.drawable.bg_gradient5,
                R.drawable.ic_play
            )
        )
        // Index 5 gives bg_gradient6. Kotlin evaluates arguments left to right, so each entry
        // calls resolve, then details, then formatted: 321 calls in total, all in sequence on the
        // one IO coroutine.
        ringtones.add(
            RingtoneModel(
                "Baby Crying Ringtones",
                RawResources.details(context, RawResources.resolve(context, R.raw.baby_crying_ringtones)),
                ToneDuration.formatted(context, R.raw.baby_crying_ringtones, context),
                R.raw.baby_crying_ringtones,
                R.drawable.bg_gradient6,
                R.drawable.ic_play
            )
        )
        // Index 6 gives bg_gradient7. The similar "Funny Baby Laugh Ringtone" further down has its
        // own raw id and is a separate entry.
        ringtones.add(
            RingtoneModel(
                "Baby Laugh Ringtone",
                RawResources.details(context, RawResources.resolve(context, R.raw.baby_laugh_ringtone)),
                ToneDuration.formatted(context, R.raw.baby_laugh_ringtone, context),
                R.raw.baby_laugh_ringtone,
                R.drawable.bg_gradient7,
                R.drawable.ic_play
            )
        )
        // Index 7 is the last slot of the first cycle of eight, so it takes bg_gradient8; the next
        // entry starts over at bg_gradient1.
        ringtones.add(
            RingtoneModel(
                "Baby Shark",
                RawResources.details(context, RawResources.resolve(context, R.raw.baby_shark)),
                ToneDuration.formatted(context, R.raw.baby_shark, context),
                R.raw.baby_shark,
                R.drawable.bg_gradient8,
                R.drawable.ic_play
            )
        )
        // Index 8, and 8 mod 8 = 0, so the second cycle begins here with bg_gradient1.
        ringtones.add(
            RingtoneModel(
                "Bapoo Baby",
                RawResources.details(context, RawResources.resolve(context, R.raw.bapoo_baby)),
                ToneDuration.formatted(context, R.raw.bapoo_baby, context),
                R.raw.bapoo_baby,
                R.drawable.bg_gradient1,
                R.drawable.ic_play
            )
        )
        // Index 9 gives bg_gradient2. Inserting a new title above this point would shift this
        // entry and every later one a gradient along unless the gradients are renumbered by hand.
        ringtones.add(
            RingtoneModel(
                "Best One",
                RawResources.details(context, RawResources.resolve(context, R.raw.best_one)),
                ToneDuration.formatted(context, R.raw.best_one, context),
                R.raw.best_one,
                R.drawable.bg_gradient2,
                R.drawable.ic_play
            )
        )
        // Index 10, and 10 mod 8 = 2, so bg_gradient3.
        ringtones.add(
            RingtoneModel(
                "Best Ringing Tune",
                RawResources.details(context, RawResources.resolve(context, R.raw.best_ringing_tune)),
                ToneDuration.formatted(context, R.raw.best_ringing_tune, context),
                R.raw.best_ringing_tune,
                R.drawable.bg_gradient3,
                R.drawable.ic_play
            )
        )
        // Index 11 gives bg_gradient4. Its title differs from the one before only in the last
        // word, yet the two entries point at different raw ids.
        ringtones.add(
            RingtoneModel(
                "Best Ringtone",
                RawResources.details(context, RawResources.resolve(context, R.raw.best_ringtone)),
                ToneDuration.formatted(context, R.raw.best_ringtone, context),
                R.raw.best_ringtone,
                R.drawable.bg_gradient4,
                R.drawable.ic_play
            )
        )
        // Index 12 gives bg_gradient5. The title is a plain string shown as written; nothing
        // derives it from the raw id, so the two need not match.
        ringtones.add(
            RingtoneModel(
                "Chico Chico",
                RawResources.details(context, RawResources.resolve(context, R.raw.chico_chico)),
                ToneDuration.formatted(context, R.raw.chico_chico, context),
                R.raw.chico_chico,
                R.drawable.bg_gradient5,
                R.drawable.ic_play
            )
        )
        // Index 13 gives bg_gradient6, the first of four titles beginning with "Child".
        ringtones.add(
            RingtoneModel(
                "Child Funny Tune",
                RawResources.details(context, RawResources.resolve(context, R.raw.child_funny_tune)),
                ToneDuration.formatted(context, R.raw.child_funny_tune, context),
                R.raw.child_funny_tune,
                R.drawable.bg_gradient6,
                R.drawable.ic_play
            )
        )
        // Index 14 gives bg_gradient7.
        ringtones.add(
            RingtoneModel(
                "Child Laughing",
                RawResources.details(context, RawResources.resolve(context, R.raw.child_laughing)),
                ToneDuration.formatted(context, R.raw.child_laughing, context),
                R.raw.child_laughing,
                R.drawable.bg_gradient7,
                R.drawable.ic_play
            )
        )
        // Index 15 closes the second cycle with bg_gradient8.
        ringtones.add(
            RingtoneModel(
                "Child Phone Ringing",
                RawResources.details(context, RawResources.resolve(context, R.raw.child_phone_ringing)),
                ToneDuration.formatted(context, R.raw.child_phone_ringing, context),
                R.raw.child_phone_ringing,
                R.drawable.bg_gradient8,
                R.drawable.ic_play
            )
        )
        // Index 16, and 16 mod 8 = 0, so the third cycle starts with bg_gradient1.
        ringtones.add(
            RingtoneModel(
                "Child Singing",
                RawResources.details(context, RawResources.resolve(context, R.raw.child_singing)),
                ToneDuration.formatted(context, R.raw.child_singing, context),
                R.raw.child_singing,
                R.drawable.bg_gradient1,
                R.drawable.ic_play
            )
        )
        // Index 17 gives bg_gradient2.
        ringtones.add(
            RingtoneModel(
                "Comedy Ringtones",
                RawResources.details(context, RawResources.resolve(context, R.raw.comedy_ringtones)),
                ToneDuration.formatted(context, R.raw.comedy_ringtones, context),
                R.raw.comedy_ringtones,
                R.drawable.bg_gradient2,
                R.drawable.ic_play
            )
        )
        // Index 18 gives bg_gradient3, shared with indexes 2, 10 and 26.
        ringtones.add(
            RingtoneModel(
                "Cool Smart",
                RawResources.details(context, RawResources.resolve(context, R.raw.cool_smart)),
                ToneDuration.formatted(context, R.raw.cool_smart, context),
                R.raw.cool_smart,
                R.drawable.bg_gradient3,
                R.drawable.ic_play
            )
        )
        // Index 19 gives bg_gradient4.
        ringtones.add(
            RingtoneModel(
                "Cool Tune Fun",
                RawResources.details(context, RawResources.resolve(context, R.raw.cool_tune_fun)),
                ToneDuration.formatted(context, R.raw.cool_tune_fun, context),
                R.raw.cool_tune_fun,
                R.drawable.bg_gradient4,
                R.drawable.ic_play
            )
        )
        // Index 20, and 20 mod 8 = 4, so bg_gradient5.
        ringtones.add(
            RingtoneModel(
                "Crazy Crow",
                RawResources.details(context, RawResources.resolve(context, R.raw.crazy_crow)),
                ToneDuration.formatted(context, R.raw.crazy_crow, context),
                R.raw.crazy_crow,
                R.drawable.bg_gradient5,
                R.drawable.ic_play
            )
        )
        // Index 21 gives bg_gradient6.
        ringtones.add(
            RingtoneModel(
                "Cute Blinky Sms",
                RawResources.details(context, RawResources.resolve(context, R.raw.cute_blinky_sms)),
                ToneDuration.formatted(context, R.raw.cute_blinky_sms, context),
                R.raw.cute_blinky_sms,
                R.drawable.bg_gradient6,
                R.drawable.ic_play
            )
        )
        // Index 22 gives bg_gradient7.
        ringtones.add(
            RingtoneModel(
                "Cute Laugh",
                RawResources.details(context, RawResources.resolve(context, R.raw.cute_laugh)),
                ToneDuration.formatted(context, R.raw.cute_laugh, context),
                R.raw.cute_laugh,
                R.drawable.bg_gradient7,
                R.drawable.ic_play
            )
        )
        // Index 23 ends the third cycle with bg_gradient8.
        ringtones.add(
            RingtoneModel(
                "Dance Funny",
                RawResources.details(context, RawResources.resolve(context, R.raw.dance_funny)),
                ToneDuration.formatted(context, R.raw.dance_funny, context),
                R.raw.dance_funny,
                R.drawable.bg_gradient8,
                R.drawable.ic_play
            )
        )
        // Index 24 is 3 × 8, so the fourth cycle starts here with bg_gradient1.
        ringtones.add(
            RingtoneModel(
                "Dj Baby Laughing Remix",
                RawResources.details(context, RawResources.resolve(context, R.raw.dj_baby_laughing_remix)),
                ToneDuration.formatted(context, R.raw.dj_baby_laughing_remix, context),
                R.raw.dj_baby_laughing_remix,
                R.drawable.bg_gradient1,
                R.drawable.ic_play
            )
        )
        // Index 25 gives bg_gradient2.
        ringtones.add(
            RingtoneModel(
                "Dj Crazy Funny",
                RawResources.details(context, RawResources.resolve(context, R.raw.dj_crazy_funny)),
                ToneDuration.formatted(context, R.raw.dj_crazy_funny, context),
                R.raw.dj_crazy_funny,
                R.drawable.bg_gradient2,
                R.drawable.ic_play
            )
        )
        // Index 26 gives bg_gradient3.
        ringtones.add(
            RingtoneModel(
                "Dog Barking",
                RawResources.details(context, RawResources.resolve(context, R.raw.dog_barking)),
                ToneDuration.formatted(context, R.raw.dog_barking, context),
                R.raw.dog_barking,
                R.drawable.bg_gradient3,
                R.drawable.ic_play
            )
        )
        // Index 27 gives bg_gradient4.
        ringtones.add(
            RingtoneModel(
                "Dramatic Funny",
                RawResources.details(context, RawResources.resolve(context, R.raw.dramatic_funny)),
                ToneDuration.formatted(context, R.raw.dramatic_funny, context),
                R.raw.dramatic_funny,
                R.drawable.bg_gradient4,
                R.drawable.ic_play
            )
        )
        // Index 28 gives bg_gradient5. "Fun Tune" sorts before the "Funny" titles because a space
        // sorts before the letter n.
        ringtones.add(
            RingtoneModel(
                "Fun Tune",
                RawResources.details(context, RawResources.resolve(context, R.raw.fun_tune)),
                ToneDuration.formatted(context, R.raw.fun_tune, context),
                R.raw.fun_tune,
                R.drawable.bg_gradient5,
                R.drawable.ic_play
            )
        )
        // Index 29 gives bg_gradient6. This and the next three titles all begin with "Funny Baby",
        // and each points at its own raw id. An ArrayList keeps look-alike or even identical
        // entries, so a repeated raw id would simply show up twice.
        ringtones.add(
            RingtoneModel(
                "Funny Baby Crying Ringtone",
                RawResources.details(context, RawResources.resolve(context, R.raw.funny_baby_crying_ringtone)),
                ToneDuration.formatted(context, R.raw.funny_baby_crying_ringtone, context),
                R.raw.funny_baby_crying_ringtone,
                R.drawable.bg_gradient6,
                R.drawable.ic_play
            )
        )
        // Index 30 gives bg_gradient7.
        ringtones.add(
            RingtoneModel(
                "Funny Baby Laugh Ringtone",
                RawResources.details(context, RawResources.resolve(context, R.raw.funny_baby_laugh_ringtone)),
                ToneDuration.formatted(context, R.raw.funny_baby_laugh_ringtone, context),
                R.raw.funny_baby_laugh_ringtone,
                R.drawable.bg_gradient7,
                R.drawable.ic_play
            )
        )
        // Index 31 ends the fourth cycle with bg_gradient8.
        ringtones.add(
            RingtoneModel(
                "Funny Baby Laughing Ringtone",
                RawResources.details(context, RawResources.resolve(context, R.raw.funny_baby_laughing_ringtone)),
                ToneDuration.formatted(context, R.raw.funny_baby_laughing_ringtone, context),
                R.raw.funny_baby_laughing_ringtone,
                R.drawable.bg_gradient8,
                R.drawable.ic_play
            )
        )
        // Index 32, and 32 mod 8 = 0, so the fifth cycle starts with bg_gradient1.
        ringtones.add(
            RingtoneModel(
                "Funny Baby Message Ringtones",
                RawResources.details(context, RawResources.resolve(context, R.raw.funny_baby_message_ringtones)),
                ToneDuration.formatted(context, R.raw.funny_baby_message_ringtones, context),
                R.raw.funny_baby_message_ringtones,
                R.drawable.bg_gradient1,
                R.drawable.ic_play
            )
        )
        // Index 33 gives bg_gradient2.
        ringtones.add(
            RingtoneModel(
                "Funny Child",
                RawResources.details(context, RawResources.resolve(context, R.raw.funny_child)),
                ToneDuration.formatted(context, R.raw.funny_child, context),
                R.raw.funny_child,
                R.drawable.bg_gradient2,
                R.drawable.ic_play
            )
        )
        // Index 34 gives bg_gradient3.
        ringtones.add(
            RingtoneModel(
                "Funny Child Tune",
                RawResources.details(context, RawResources.resolve(context, R.raw.funny_child_tune)),
                ToneDuration.formatted(context, R.raw.funny_child_tune, context),
                R.raw.funny_child_tune,
                R.drawable.bg_gradient3,
                R.drawable.ic_play
            )
        )
        // Index 35 gives bg_gradient4.
        ringtones.add(
            RingtoneModel(
                "Funny Dj Baby Remix",
                RawResources.details(context, RawResources.resolve(context, R.raw.funny_dj_baby_remix)),
                ToneDuration.formatted(context, R.raw.funny_dj_baby_remix, context),
                R.raw.funny_dj_baby_remix,
                R.drawable.bg_gradient4,
                R.drawable.ic_play
            )
        )
        // Index 36, and 36 mod 8 = 4, so bg_gradient5.
        ringtones.add(
            RingtoneModel(
                "Funny Laugh",
                RawResources.details(context, RawResources.resolve(context, R.raw.funny_laugh)),
                ToneDuration.formatted(context, R.raw.funny_laugh, context),
                R.raw.funny_laugh,
                R.drawable.bg_gradient5,
                R.drawable.ic_play
            )
        )
        // Index 37 gives bg_gradient6.
        ringtones.add(
            RingtoneModel(
                "Funny Nice",
                RawResources.details(context, RawResources.resolve(context, R.raw.funny_nice)),
                ToneDuration.formatted(context, R.raw.funny_nice, context),
                R.raw.funny_nice,
                R.drawable.bg_gradient6,
                R.drawable.ic_play
            )
        )
        // Index 38 gives bg_gradient7.
        ringtones.add(
            RingtoneModel(
                "Funny Phone Ringtone",
                RawResources.details(context, RawResources.resolve(context, R.raw.funny_phone_ringtone)),
                ToneDuration.formatted(context, R.raw.funny_phone_ringtone, context),
                R.raw.funny_phone_ringtone,
                R.drawable.bg_gradient7,
                R.drawable.ic_play
            )
        )
        // Index 39 closes the fifth cycle with bg_gradient8.
        ringtones.add(
            RingtoneModel(
                "Funny Remix",
                RawResources.details(context, RawResources.resolve(context, R.raw.funny_remix)),
                ToneDuration.formatted(context, R.raw.funny_remix, context),
                R.raw.funny_remix,
                R.drawable.bg_gradient8,
                R.drawable.ic_play
            )
        )
        // Index 40 is 5 × 8, so the sixth cycle starts with bg_gradient1.
        ringtones.add(
            RingtoneModel(
                "Funny Sheep Sound",
                RawResources.details(context, RawResources.resolve(context, R.raw.funny_sheep_sound)),
                ToneDuration.formatted(context, R.raw.funny_sheep_sound, context),
                R.raw.funny_sheep_sound,
                R.drawable.bg_gradient1,
                R.drawable.ic_play
            )
        )
        // Index 41 gives bg_gradient2.
        ringtones.add(
            RingtoneModel(
                "Funny Sms Tone",
                RawResources.details(context, RawResources.resolve(context, R.raw.funny_sms_tone)),
                ToneDuration.formatted(context, R.raw.funny_sms_tone, context),
                R.raw.funny_sms_tone,
                R.drawable.bg_gradient2,
                R.drawable.ic_play
            )
        )
        // Index 42 gives bg_gradient3.
        ringtones.add(
            RingtoneModel(
                "Funny Sound",
                RawResources.details(context, RawResources.resolve(context, R.raw.funny_sound)),
                ToneDuration.formatted(context, R.raw.funny_sound, context),
                R.raw.funny_sound,
                R.drawable.bg_gradient3,
                R.drawable.ic_play
            )
        )
        // Index 43 gives bg_gradient4. The title writes the number with a space and the raw id
        // without one; only the raw id has to be the same in all three places.
        ringtones.add(
            RingtoneModel(
                "Funny Tones 1",
                RawResources.details(context, RawResources.resolve(context, R.raw.funny_tones1)),
                ToneDuration.formatted(context, R.raw.funny_tones1, context),
                R.raw.funny_tones1,
                R.drawable.bg_gradient4,
                R.drawable.ic_play
            )
        )
        // Index 44 gives bg_gradient5, the last of the sixteen titles that start with "Funny".
        ringtones.add(
            RingtoneModel(
                "Funny Tones 2",
                RawResources.details(context, RawResources.resolve(context, R.raw.funny_tones2)),
                ToneDuration.formatted(context, R.raw.funny_tones2, context),
                R.raw.funny_tones2,
                R.drawable.bg_gradient5,
                R.drawable.ic_play
            )
        )
        // Index 45 gives bg_gradient6.
        ringtones.add(
            RingtoneModel(
                "Good Morning",
                RawResources.details(context, RawResources.resolve(context, R.raw.good_morning)),
                ToneDuration.formatted(context, R.raw.good_morning, context),
                R.raw.good_morning,
                R.drawable.bg_gradient6,
                R.drawable.ic_play
            )
        )
        // Index 46 gives bg_gradient7.
        ringtones.add(
            RingtoneModel(
                "Hard Bass",
                RawResources.details(context, RawResources.resolve(context, R.raw.hard_bass)),
                ToneDuration.formatted(context, R.raw.hard_bass, context),
                R.raw.hard_bass,
                R.drawable.bg_gradient7,
                R.drawable.ic_play
            )
        )
        // Index 47 ends the sixth cycle with bg_gradient8.
        ringtones.add(
            RingtoneModel(
                "Hurry Up Call",
                RawResources.details(context, RawResources.resolve(context, R.raw.hurry_up_call)),
                ToneDuration.formatted(context, R.raw.hurry_up_call, context),
                R.raw.hurry_up_call,
                R.drawable.bg_gradient8,
                R.drawable.ic_play
            )
        )
        // Index 48, and 48 mod 8 = 0, so the seventh cycle starts with bg_gradient1.
        ringtones.add(
            RingtoneModel(
                "Ideal Ringtone",
                RawResources.details(context, RawResources.resolve(context, R.raw.ideal_ringtone)),
                ToneDuration.formatted(context, R.raw.ideal_ringtone, context),
                R.raw.ideal_ringtone,
                R.drawable.bg_gradient1,
                R.drawable.ic_play
            )
        )
        // Index 49 gives bg_gradient2.
        ringtones.add(
            RingtoneModel(
                "Ideal Tune",
                RawResources.details(context, RawResources.resolve(context, R.raw.ideal_tune)),
                ToneDuration.formatted(context, R.raw.ideal_tune, context),
                R.raw.ideal_tune,
                R.drawable.bg_gradient2,
                R.drawable.ic_play
            )
        )
        // Index 50, and 50 mod 8 = 2, so bg_gradient3.
        ringtones.add(
            RingtoneModel(
                "Its Your Phone",
                RawResources.details(context, RawResources.resolve(context, R.raw.its_your_phone)),
                ToneDuration.formatted(context, R.raw.its_your_phone, context),
                R.raw.its_your_phone,
                R.drawable.bg_gradient3,
                R.drawable.ic_play
            )
        )
        // Index 51 gives bg_gradient4.
        ringtones.add(
            RingtoneModel(
                "Laughing Baby Ringtone",
                RawResources.details(context, RawResources.resolve(context, R.raw.laughing_baby_ringtone)),
                ToneDuration.formatted(context, R.raw.laughing_baby_ringtone, context),
                R.raw.laughing_baby_ringtone,
                R.drawable.bg_gradient4,
                R.drawable.ic_play
            )
        )
        // Index 52 gives bg_gradient5.
        ringtones.add(
            RingtoneModel(
                "Laughing Sound Tune",
                RawResources.details(context, RawResources.resolve(context, R.raw.laughing_sound_tune)),
                ToneDuration.formatted(context, R.raw.laughing_sound_tune, context),
                R.raw.laughing_sound_tune,
                R.drawable.bg_gradient5,
                R.drawable.ic_play
            )
        )
        // Index 53 gives bg_gradient6.
        ringtones.add(
            RingtoneModel(
                "Love Message",
                RawResources.details(context, RawResources.resolve(context, R.raw.love_message)),
                ToneDuration.formatted(context, R.raw.love_message, context),
                R.raw.love_message,
                R.drawable.bg_gradient6,
                R.drawable.ic_play
            )
        )
        // Index 54 gives bg_gradient7.
        ringtones.add(
            RingtoneModel(
                "Love Mummy",
                RawResources.details(context, RawResources.resolve(context, R.raw.love_mummy)),
                ToneDuration.formatted(context, R.raw.love_mummy, context),
                R.raw.love_mummy,
                R.drawable.bg_gradient7,
                R.drawable.ic_play
            )
        )
        // Index 55 ends the seventh cycle with bg_gradient8. The raw id here is written
        // identically in all three places; renaming the resource means changing all three
        // together.
        ringtones.add(
            RingtoneModel(
                "Low Battery Message",
                RawResources.details(context, RawResources.resolve(context, R.raw.low_battery_mesage)),
                ToneDuration.formatted(context, R.raw.low_battery_mesage, context),
                R.raw.low_battery_mesage,
                R.drawable.bg_gradient8,
                R.drawable.ic_play
            )
        )
        // Index 56 is 7 × 8, so the eighth cycle starts with bg_gradient1.
        ringtones.add(
            RingtoneModel(
                "Meme Music",
                RawResources.details(context, RawResources.resolve(context, R.raw.meme_music)),
                ToneDuration.formatted(context, R.raw.meme_music, context),
                R.raw.meme_music,
                R.drawable.bg_gradient1,
                R.drawable.ic_play
            )
        )
        // Index 57 gives bg_gradient2.
        ringtones.add(
            RingtoneModel(
                "Message Message",
                RawResources.details(context, RawResources.resolve(context, R.raw.message_message)),
                ToneDuration.formatted(context, R.raw.message_message, context),
                R.raw.message_message,
                R.drawable.bg_gradient2,
                R.drawable.ic_play
            )
        )
        // Index 58 gives bg_gradient3.
        ringtones.add(
            RingtoneModel(
                "Mix Call Tune",
                RawResources.details(context, RawResources.resolve(context, R.raw.mix_call_tune)),
                ToneDuration.formatted(context, R.raw.mix_call_tune, context),
                R.raw.mix_call_tune,
                R.drawable.bg_gradient3,
                R.drawable.ic_play
            )
        )
        // Index 59 gives bg_gradient4.
        ringtones.add(
            RingtoneModel(
                "Mood Off Popular",
                RawResources.details(context, RawResources.resolve(context, R.raw.mood_off_popular)),
                ToneDuration.formatted(context, R.raw.mood_off_popular, context),
                R.raw.mood_off_popular,
                R.drawable.bg_gradient4,
                R.drawable.ic_play
            )
        )
        // Index 60, and 60 mod 8 = 4, so bg_gradient5.
        ringtones.add(
            RingtoneModel(
                "Mosquito Fondo",
                RawResources.details(context, RawResources.resolve(context, R.raw.mosquito_fondo)),
                ToneDuration.formatted(context, R.raw.mosquito_fondo, context),
                R.raw.mosquito_fondo,
                R.drawable.bg_gradient5,
                R.drawable.ic_play
            )
        )
        // Index 61 gives bg_gradient6. Despite the similar title, this is a different raw id from
        // Baby Shark at index 7, so both entries appear.
        ringtones.add(
            RingtoneModel(
                "Music Baby Shark",
                RawResources.details(context, RawResources.resolve(context, R.raw.music_baby_shark)),
                ToneDuration.formatted(context, R.raw.music_baby_shark, context),
                R.raw.music_baby_shark,
                R.drawable.bg_gradient6,
                R.drawable.ic_play
            )
        )
        // Index 62 gives bg_gradient7.
        ringtones.add(
            RingtoneModel(
                "Music Ha Ha Ha",
                RawResources.details(context, RawResources.resolve(context, R.raw.music_ha_ha_ha)),
                ToneDuration.formatted(context, R.raw.music_ha_ha_ha, context),
                R.raw.music_ha_ha_ha,
                R.drawable.bg_gradient7,
                R.drawable.ic_play
            )
        )
        // Index 63 closes the eighth cycle with bg_gradient8.
        ringtones.add(
            RingtoneModel(
                "Music Pikachu Pikachu",
                RawResources.details(context, RawResources.resolve(context, R.raw.music_pikachu_pikachu)),
                ToneDuration.formatted(context, R.raw.music_pikachu_pikachu, context),
                R.raw.music_pikachu_pikachu,
                R.drawable.bg_gradient8,
                R.drawable.ic_play
            )
        )
        // Index 64, and 64 mod 8 = 0, so the ninth cycle starts with bg_gradient1.
        ringtones.add(
            RingtoneModel(
                "My Alarm Tune",
                RawResources.details(context, RawResources.resolve(context, R.raw.my_alarm_tune)),
                ToneDuration.formatted(context, R.raw.my_alarm_tune, context),
                R.raw.my_alarm_tune,
                R.drawable.bg_gradient1,
                R.drawable.ic_play
            )
        )
        // Index 65 gives bg_gradient2.
        ringtones.add(
            RingtoneModel(
                "My Notification",
                RawResources.details(context, RawResources.resolve(context, R.raw.my_notification)),
                ToneDuration.formatted(context, R.raw.my_notification, context),
                R.raw.my_notification,
                R.drawable.bg_gradient2,
                R.drawable.ic_play
            )
        )
        // Index 66 gives bg_gradient3.
        ringtones.add(
            RingtoneModel(
                "New Funny",
                RawResources.details(context, RawResources.resolve(context, R.raw.new_funny)),
                ToneDuration.formatted(context, R.raw.new_funny, context),
                R.raw.new_funny,
                R.drawable.bg_gradient3,
                R.drawable.ic_play
            )
        )
        // Index 67 gives bg_gradient4.
        ringtones.add(
            RingtoneModel(
                "New Phone Ringtone",
                RawResources.details(context, RawResources.resolve(context, R.raw.new_phone_ringtone)),
                ToneDuration.formatted(context, R.raw.new_phone_ringtone, context),
                R.raw.new_phone_ringtone,
                R.drawable.bg_gradient4,
                R.drawable.ic_play
            )
        )
        // Index 68 gives bg_gradient5.
        ringtones.add(
            RingtoneModel(
                "New Tone S4",
                RawResources.details(context, RawResources.resolve(context, R.raw.new_tone_s4)),
                ToneDuration.formatted(context, R.raw.new_tone_s4, context),
                R.raw.new_tone_s4,
                R.drawable.bg_gradient5,
                R.drawable.ic_play
            )
        )
        // Index 69 gives bg_gradient6.
        ringtones.add(
            RingtoneModel(
                "Nice Funny Cool",
                RawResources.details(context, RawResources.resolve(context, R.raw.nice_funny_cool)),
                ToneDuration.formatted(context, R.raw.nice_funny_cool, context),
                R.raw.nice_funny_cool,
                R.drawable.bg_gradient6,
                R.drawable.ic_play
            )
        )
        // Index 70 gives bg_gradient7.
        ringtones.add(
            RingtoneModel(
                "Nice Laugh",
                RawResources.details(context, RawResources.resolve(context, R.raw.nice_laugh)),
                ToneDuration.formatted(context, R.raw.nice_laugh, context),
                R.raw.nice_laugh,
                R.drawable.bg_gradient7,
                R.drawable.ic_play
            )
        )
        // Index 71 closes the ninth cycle with bg_gradient8. The title's lowercase word is shown
        // exactly as written, since nothing here changes the case.
        ringtones.add(
            RingtoneModel(
                "Notification Sms sound",
                RawResources.details(context, RawResources.resolve(context, R.raw.notification_smssound)),
                ToneDuration.formatted(context, R.raw.notification_smssound, context),
                R.raw.notification_smssound,
                R.drawable.bg_gradient8,
                R.drawable.ic_play
            )
        )
        // Index 72 is 9 × 8, so the tenth cycle starts with bg_gradient1.
        ringtones.add(
            RingtoneModel(
                "O My God",
                RawResources.details(context, RawResources.resolve(context, R.raw.o_my_god)),
                ToneDuration.formatted(context, R.raw.o_my_god, context),
                R.raw.o_my_god,
                R.drawable.bg_gradient1,
                R.drawable.ic_play
            )
        )
        // Index 73 gives bg_gradient2.
        ringtones.add(
            RingtoneModel(
                "Papa Telephone",
                RawResources.details(context, RawResources.resolve(context, R.raw.papa_telephone)),
                ToneDuration.formatted(context, R.raw.papa_telephone, context),
                R.raw.papa_telephone,
                R.drawable.bg_gradient2,
                R.drawable.ic_play
            )
        )
        // Index 74 gives bg_gradient3. The title and the raw id are spelled differently; only the
        // raw id links the entry to its sound.
        ringtones.add(
            RingtoneModel(
                "Phone Chak Le Ringtone",
                RawResources.details(context, RawResources.resolve(context, R.raw.phone_chak_le_rington)),
                ToneDuration.formatted(context, R.raw.phone_chak_le_rington, context),
                R.raw.phone_chak_le_rington,
                R.drawable.bg_gradient3,
                R.drawable.ic_play
            )
        )
        // Index 75 gives bg_gradient4.
        ringtones.add(
            RingtoneModel(
                "Phone Utha Le",
                RawResources.details(context, RawResources.resolve(context, R.raw.phone_utha_le)),
                ToneDuration.formatted(context, R.raw.phone_utha_le, context),
                R.raw.phone_utha_le,
                R.drawable.bg_gradient4,
                R.drawable.ic_play
            )
        )
        // Index 76, and 76 mod 8 = 4, so bg_gradient5.
        ringtones.add(
            RingtoneModel(
                "Pick Up The Phone",
                RawResources.details(context, RawResources.resolve(context, R.raw.pick_up_the_phone)),
                ToneDuration.formatted(context, R.raw.pick_up_the_phone, context),
                R.raw.pick_up_the_phone,
                R.drawable.bg_gradient5,
                R.drawable.ic_play
            )
        )
        // Index 77 gives bg_gradient6.
        ringtones.add(
            RingtoneModel(
                "Police Dj",
                RawResources.details(context, RawResources.resolve(context, R.raw.police_dj)),
                ToneDuration.formatted(context, R.raw.police_dj, context),
                R.raw.police_dj,
                R.drawable.bg_gradient6,
                R.drawable.ic_play
            )
        )
        // Index 78 gives bg_gradient7.
        ringtones.add(
            RingtoneModel(
                "Police Sirun",
                RawResources.details(context, RawResources.resolve(context, R.raw.police_sirun)),
                ToneDuration.formatted(context, R.raw.police_sirun, context),
                R.raw.police_sirun,
                R.drawable.bg_gradient7,
                R.drawable.ic_play
            )
        )
        // Index 79 ends the tenth cycle with bg_gradient8.
        ringtones.add(
            RingtoneModel(
                "Popular Tune",
                RawResources.details(context, RawResources.resolve(context, R.raw.popular_tune)),
                ToneDuration.formatted(context, R.raw.popular_tune, context),
                R.raw.popular_tune,
                R.drawable.bg_gradient8,
                R.drawable.ic_play
            )
        )
        // Index 80, and 80 mod 8 = 0, so the eleventh cycle starts with bg_gradient1.
        ringtones.add(
            RingtoneModel(
                "Ra Ra Ri Ra",
                RawResources.details(context, RawResources.resolve(context, R.raw.ra_ra_ri_ra)),
                ToneDuration.formatted(context, R.raw.ra_ra_ri_ra, context),
                R.raw.ra_ra_ri_ra,
                R.drawable.bg_gradient1,
                R.drawable.ic_play
            )
        )
        // Index 81 gives bg_gradient2. The next entry extends this title by one word but uses its
        // own raw id, so the two are independent entries.
        ringtones.add(
            RingtoneModel(
                "Remix Call",
                RawResources.details(context, RawResources.resolve(context, R.raw.remix_call)),
                ToneDuration.formatted(context, R.raw.remix_call, context),
                R.raw.remix_call,
                R.drawable.bg_gradient2,
                R.drawable.ic_play
            )
        )
        // Index 82 gives bg_gradient3.
        ringtones.add(
            RingtoneModel(
                "Remix Call Tune",
                RawResources.details(context, RawResources.resolve(context, R.raw.remix_call_tune)),
                ToneDuration.formatted(context, R.raw.remix_call_tune, context),
                R.raw.remix_call_tune,
                R.drawable.bg_gradient3,
                R.drawable.ic_play
            )
        )
        // Index 83 gives bg_gradient4.
        ringtones.add(
            RingtoneModel(
                "Ring Phone",
                RawResources.details(context, RawResources.resolve(context, R.raw.ring_phone)),
                ToneDuration.formatted(context, R.raw.ring_phone, context),
                R.raw.ring_phone,
                R.drawable.bg_gradient4,
                R.drawable.ic_play
            )
        )
        // Index 84 gives bg_gradient5.
        ringtones.add(
            RingtoneModel(
                "Ringtone Whos Phone",
                RawResources.details(context, RawResources.resolve(context, R.raw.ringtone_whos_phone)),
                ToneDuration.formatted(context, R.raw.ringtone_whos_phone, context),
                R.raw.ringtone_whos_phone,
                R.drawable.bg_gradient5,
                R.drawable.ic_play
            )
        )
        // Index 85 gives bg_gradient6.
        ringtones.add(
            RingtoneModel(
                "Romantic Cool",
                RawResources.details(context, RawResources.resolve(context, R.raw.romantic_cool)),
                ToneDuration.formatted(context, R.raw.romantic_cool, context),
                R.raw.romantic_cool,
                R.drawable.bg_gradient6,
                R.drawable.ic_play
            )
        )
        // Index 86 gives bg_gradient7.
        ringtones.add(
            RingtoneModel(
                "Siren Tune",
                RawResources.details(context, RawResources.resolve(context, R.raw.siren_tune)),
                ToneDuration.formatted(context, R.raw.siren_tune, context),
                R.raw.siren_tune,
                R.drawable.bg_gradient7,
                R.drawable.ic_play
            )
        )
        // Index 87 closes the eleventh cycle with bg_gradient8.
        ringtones.add(
            RingtoneModel(
                "Sms Kaa Music",
                RawResources.details(context, RawResources.resolve(context, R.raw.sms_kaa_music)),
                ToneDuration.formatted(context, R.raw.sms_kaa_music, context),
                R.raw.sms_kaa_music,
                R.drawable.bg_gradient8,
                R.drawable.ic_play
            )
        )
        // Index 88 is 11 × 8, so the twelfth cycle starts with bg_gradient1.
        ringtones.add(
            RingtoneModel(
                "Sms Tone Bomb",
                RawResources.details(context, RawResources.resolve(context, R.raw.sms_tone_bomb)),
                ToneDuration.formatted(context, R.raw.sms_tone_bomb, context),
                R.raw.sms_tone_bomb,
                R.drawable.bg_gradient1,
                R.drawable.ic_play
            )
        )
        // Index 89 gives bg_gradient2.
        ringtones.add(
            RingtoneModel(
                "Sms Tune Love",
                RawResources.details(context, RawResources.resolve(context, R.raw.sms_tune_love)),
                ToneDuration.formatted(context, R.raw.sms_tune_love, context),
                R.raw.sms_tune_love,
                R.drawable.bg_gradient2,
                R.drawable.ic_play
            )
        )
        // Index 90, and 90 mod 8 = 2, so bg_gradient3.
        ringtones.add(
            RingtoneModel(
                "Sound Tune",
                RawResources.details(context, RawResources.resolve(context, R.raw.sound_tune)),
                ToneDuration.formatted(context, R.raw.sound_tune, context),
                R.raw.sound_tune,
                R.drawable.bg_gradient3,
                R.drawable.ic_play
            )
        )
        // Index 91 gives bg_gradient4.
        ringtones.add(
            RingtoneModel(
                "Super Cool Tune",
                RawResources.details(context, RawResources.resolve(context, R.raw.super_cool_tune)),
                ToneDuration.formatted(context, R.raw.super_cool_tune, context),
                R.raw.super_cool_tune,
                R.drawable.bg_gradient4,
                R.drawable.ic_play
            )
        )
        // Index 92 gives bg_gradient5.
        ringtones.add(
            RingtoneModel(
                "Super Nice",
                RawResources.details(context, RawResources.resolve(context, R.raw.super_nice)),
                ToneDuration.formatted(context, R.raw.super_nice, context),
                R.raw.super_nice,
                R.drawable.bg_gradient5,
                R.drawable.ic_play
            )
        )
        // Index 93 gives bg_gradient6.
        ringtones.add(
            RingtoneModel(
                "Superb Fun Ring",
                RawResources.details(context, RawResources.resolve(context, R.raw.superb_fun_ring)),
                ToneDuration.formatted(context, R.raw.superb_fun_ring, context),
                R.raw.superb_fun_ring,
                R.drawable.bg_gradient6,
                R.drawable.ic_play
            )
        )
        // Index 94 gives bg_gradient7.
        ringtones.add(
            RingtoneModel(
                "Telephone Calling",
                RawResources.details(context, RawResources.resolve(context, R.raw.telephone_calling)),
                ToneDuration.formatted(context, R.raw.telephone_calling, context),
                R.raw.telephone_calling,
                R.drawable.bg_gradient7,
                R.drawable.ic_play
            )
        )
        // Index 95 ends the twelfth cycle with bg_gradient8.
        ringtones.add(
            RingtoneModel(
                "Telephone Rings",
                RawResources.details(context, RawResources.resolve(context, R.raw.telephone_rings)),
                ToneDuration.formatted(context, R.raw.telephone_rings, context),
                R.raw.telephone_rings,
                R.drawable.bg_gradient8,
                R.drawable.ic_play
            )
        )
        // Index 96, and 96 mod 8 = 0, so the thirteenth and last full cycle starts with
        // bg_gradient1.
        ringtones.add(
            RingtoneModel(
                "Telephone Tune",
                RawResources.details(context, RawResources.resolve(context, R.raw.telephone_tune)),
                ToneDuration.formatted(context, R.raw.telephone_tune, context),
                R.raw.telephone_tune,
                R.drawable.bg_gradient1,
                R.drawable.ic_play
            )
        )
        // Index 97 gives bg_gradient2.
        ringtones.add(
            RingtoneModel(
                "Tune Funny",
                RawResources.details(context, RawResources.resolve(context, R.raw.tune_funny)),
                ToneDuration.formatted(context, R.raw.tune_funny, context),
                R.raw.tune_funny,
                R.drawable.bg_gradient2,
                R.drawable.ic_play
            )
        )
        // Index 98 gives bg_gradient3.
        ringtones.add(
            RingtoneModel(
                "Very Cute Baby Smile Ringtones",
                RawResources.details(context, RawResources.resolve(context, R.raw.very_cute_baby_smile_ringtones)),
                ToneDuration.formatted(context, R.raw.very_cute_baby_smile_ringtones, context),
                R.raw.very_cute_baby_smile_ringtones,
                R.drawable.bg_gradient3,
                R.drawable.ic_play
            )
        )
        // Index 99 gives bg_gradient4.
        ringtones.add(
            RingtoneModel(
                "Very Nice",
                RawResources.details(context, RawResources.resolve(context, R.raw.very_nice)),
                ToneDuration.formatted(context, R.raw.very_nice, context),
                R.raw.very_nice,
                R.drawable.bg_gradient4,
                R.drawable.ic_play
            )
        )
        // Index 100, and 100 mod 8 = 4, so bg_gradient5.
        ringtones.add(
            RingtoneModel(
                "Violin Sonata",
                RawResources.details(context, RawResources.resolve(context, R.raw.violin_sonata)),
                ToneDuration.formatted(context, R.raw.violin_sonata, context),
                R.raw.violin_sonata,
                R.drawable.bg_gradient5,
                R.drawable.ic_play
            )
        )
        // Index 101 gives bg_gradient6.
        ringtones.add(
            RingtoneModel(
                "Vip Nice",
                RawResources.details(context, RawResources.resolve(context, R.raw.vip_nice)),
                ToneDuration.formatted(context, R.raw.vip_nice, context),
                R.raw.vip_nice,
                R.drawable.bg_gradient6,
                R.drawable.ic_play
            )
        )
        // Index 102 gives bg_gradient7.
        ringtones.add(
            RingtoneModel(
                "Wao Nice Ring",
                RawResources.details(context, RawResources.resolve(context, R.raw.wao_nice_ring)),
                ToneDuration.formatted(context, R.raw.wao_nice_ring, context),
                R.raw.wao_nice_ring,
                R.drawable.bg_gradient7,
                R.drawable.ic_play
            )
        )
        // Index 103 closes the thirteenth cycle with bg_gradient8; 13 cycles of 8 cover indexes 0
        // to 103.
        ringtones.add(
            RingtoneModel(
                "Wao Superb",
                RawResources.details(context, RawResources.resolve(context, R.raw.wao_superb)),
                ToneDuration.formatted(context, R.raw.wao_superb, context),
                R.raw.wao_superb,
                R.drawable.bg_gradient8,
                R.drawable.ic_play
            )
        )
        // Index 104 is 13 × 8, so a fourteenth cycle starts with bg_gradient1. It holds only three
        // entries, indexes 104 to 106, since 107 = 13 × 8 + 3.
        ringtones.add(
            RingtoneModel(
                "Woo Fun",
                RawResources.details(context, RawResources.resolve(context, R.raw.woo_fun)),
                ToneDuration.formatted(context, R.raw.woo_fun, context),
                R.raw.woo_fun,
                R.drawable.bg_gradient1,
                R.drawable.ic_play
            )
        )
        // Index 105, and 105 mod 8 = 1, so bg_gradient2, one step before the final entry's
        // bg_gradient3.
        ringtones.add(
            RingtoneModel(
                "Yam Yam",
                RawResources.details(context, RawResources.resolve(context, R.raw.yam_yam)),
                ToneDuration.formatted(context, R.raw.yam_yam, context),
                R.raw.yam_yam,
                R.drawable.bg_gradient2,
                R.drawable.ic_play
            )
        )
        // This is the last entry, the 107th, at index 106. Because 106 mod 8 = 2, it gets
        // bg_gradient3. A new entry appended after it would continue with bg_gradient4.
        ringtones.add(
            RingtoneModel(
                "Zapata Fun",
                RawResources.details(context, RawResources.resolve(context, R.raw.zapata_fun)),
                ToneDuration.formatted(context, R.raw.zapata_fun, context),
                R.raw.zapata_fun,
                R.drawable.bg_gradient3,
                R.drawable.ic_play
            )
        )

        // This is the only point where the result leaves the function. setRingtones is called once
        // per load, with all 107 entries already added, and it runs on the IO dispatcher rather
        // than the caller's. Moving it among the add calls would hand out a partial list. What the
        // view model does with the list afterwards is decided in HomeViewModel.
        viewModel.setRingtones(ringtones)
    }.join()
    // Runs after join, so it executes in the caller's coroutine context rather than on
    // Dispatchers.IO, and only once the launched job has finished. When the block completed
    // normally, setRingtones has already been called by then. Placing this call before the join
    // would let the callback fire before the list exists.
    onLoaded()

}
