/*
 * Two-argument function, used as a callback on a programme guide item, that offers to add that
 * programme to the device calendar. Its first argument is ignored, and the second must be a
 * ProgramGuide. It builds an insert intent for calendar events and launches it through the
 * fragment's resultLauncher only when some activity can handle it. It then returns Unit.
 */
package channel.detail.listeners;

import kotlin.Unit;

import android.content.Intent;
import android.provider.CalendarContract;

import com.calterex.bangladeshtelevision.domain.model.ProgramGuide;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddToCalendarAction extends Lambda implements Function2 {
    public final ChannelDetailFragment fragment;

    public AddToCalendarAction(final ChannelDetailFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object view, final Object item) {
        final ProgramGuide programGuide = (ProgramGuide) item;
        Intrinsics.checkNotNullParameter(programGuide, "item");
        final ChannelDetailFragment fragment = this.fragment;
        final String programName = programGuide.getProgramName();
        final long startTimeStamp = programGuide.getStartTimeStamp();
        final long endTimeStamp = programGuide.getEndTimeStamp();
        Objects.requireNonNull(fragment);
        final Intent intent = new Intent("android.intent.action.INSERT");
        // Targets the events table, so a calendar app opens its new-event editor.
        intent.setData(CalendarContract.Events.CONTENT_URI);
        intent.putExtra("title", programName);
        // These keys match CalendarContract's begin and end time extras, which are read as
        // milliseconds since the epoch. The guide's timestamps are passed unchanged, so they must
        // already be in that unit.
        intent.putExtra("beginTime", startTimeStamp);
        intent.putExtra("endTime", endTimeStamp);
        // With no matching activity nothing is launched and the click does nothing, which avoids
        // an ActivityNotFoundException.
        if (intent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
            fragment.resultLauncher.launch(intent);
        }
        return Unit.INSTANCE;
    }
}
