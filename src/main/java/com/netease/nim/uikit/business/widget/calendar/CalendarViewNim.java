/*
 * Shows a horizontally paged calendar of maxSelect months that ends at the current month, and lets
 * the user pick a date range with two taps, a start and then an end. renderCalendar builds a
 * 42-day grid for each month. MainRvAdapter binds each month to its own SubRvAdapter grid, and the
 * grid renders from the shared sDateTime and eDateTime. A tap runs through selectSDate or
 * selectEDate, which update those fields and fire the listeners, and then every cached grid
 * redraws. Selectable days lie between timeBefor and timeNow, and a range may span less than
 * mTimeFrame days.
 */
package com.netease.nim.uikit.business.widget.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.util.DateUtilsNim;
import com.talnelin.common.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CalendarViewNim extends LinearLayout implements View.OnClickListener {

  private Context context;
  private TextView title;
  private int titleSize;
  private int titleColor;

  private int enableSelectColor;//日期可选时的数字颜色
  private int disableSeletColor;
  private int todayColor;//当天的边框颜色

  private int todayEmptyColor;//空心圆的颜色
  private int todayFillColor;//实心圆圈颜色
  private MainRvAdapter mainAdapter;//父父部局，循环每一个月
  private RelativeLayout layout_calendar_gonext;
  private RelativeLayout layout_calendar_goup;

  private List<CalendarCell> months = new ArrayList<>();
  private List<String> titles = new ArrayList<>();
  private Calendar curDate = Calendar.getInstance();
  private Date dateFromServer;
  /**
   * Maximum range length in whole days; an end tap whose distance from startTime reaches this
   * value is rejected.
   */
  private int mTimeFrame = 30;
  private Date sDateTime;
  private Date eDateTime;
  private CalendarSTimeSelListener mSTimeSelectListener;
  private CalendatEtimSelListener mETimeSelectListener;
  /**
   * Millisecond bounds of the selectable window, set by initTime: the first day of the earliest
   * shown month's offset date and today.
   */
  private long timeBefor;
  private long timeNow;
  /**
   * True while the next valid tap sets the start date; false while it sets the end date.
   */
  private boolean isSelectingSTime = true;
  /**
   * Sub-adapters keyed by month position, so one tap can refresh the highlights in every bound
   * month.
   */
  private HashMap<Integer, SubRvAdapter> allAdapters = new HashMap<>();
  /**
   * Number of month pages; the last page, index maxSelect - 1, is the current month.
   */
  private int maxSelect = 60;
  /**
   * Millisecond value of the last tapped start cell, used to measure the span of the end tap.
   */
  private long startTime;
  private String time;
  private LinearLayoutManager linearLayoutManager;
  private RecyclerView recyclerView;
  private CalendaSelListener calendaSelListener;
  private RecyclerView.OnScrollListener titleScrollListener;

  public CalendarViewNim(Context context) {
    this(context, null);
  }

  public CalendarViewNim(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CalendarViewNim(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyCalendarNim);
    titleColor = ta.getColor(R.styleable.MyCalendarNim_titleColor, Color.WHITE);
    titleSize = (int) ta.getDimension(R.styleable.MyCalendarNim_titleSize, 15f);

    enableSelectColor = ta.getColor(R.styleable.MyCalendarNim_dayInMonthColor, context.getResources().getColor(R.color.color_black_333333));
    disableSeletColor = ta.getColor(R.styleable.MyCalendarNim_dayOutMonthcolor, context.getResources().getColor(R.color.color_black_333333));
    todayColor = ta.getColor(R.styleable.MyCalendarNim_todayColor, Color.BLUE);

    todayEmptyColor = ta.getColor(R.styleable.MyCalendarNim_todayEmptycircleColor, Color.CYAN);
    todayFillColor = ta.getColor(R.styleable.MyCalendarNim_todayFillcircleColor, Color.CYAN);

    ta.recycle();

    // context must be set before init, because bindView builds the LinearLayoutManager from
    // this.context.
    this.context = context;
    init(context);
  }

  /**
   * 绑定控件
   *
   * @param context
   */
  private void bindView(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflated without attaching, then added by addView at the end of this method.
    View view = inflater.inflate(R.layout.appoint_calendarview_nim, this, false);

    title = view.findViewById(R.id.calendar_title);
    if (YtoNimCache.getChannel().equals("XZ")){
      title.setTextColor(getContext().getResources().getColor(R.color.xingzhe_zi_nim));
    }
    title.setTextSize(titleSize);
    layout_calendar_gonext = view.findViewById(R.id.layout_calendar_gonext);
    layout_calendar_goup = view.findViewById(R.id.layout_calendar_goup);
    layout_calendar_gonext.setOnClickListener(this);
    layout_calendar_goup.setOnClickListener(this);
    recyclerView = view.findViewById(R.id.calendar_rv);
    linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
    recyclerView.setLayoutManager(linearLayoutManager);
    // Snapping keeps one month per page, so the last visible position is the month on screen.
    PagerSnapHelper snapHelper = new PagerSnapHelper();
    snapHelper.attachToRecyclerView(recyclerView);
    addView(view);

  }

  private void init(Context context) {
    bindView(context);
    renderCalendar(true);
  }

  /**
   * Starts maxSelect - 1 months before today, e.g. 59 months back for 60 pages, so that stepping
   * one month per page ends at the current month.
   */
  private void initTime() {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    calendar.add(Calendar.MONTH, -(maxSelect - 1));
    time = DateUtilsNim.formatData(calendar.getTime(), "yyyy-MM-dd");
    timeBefor = DateUtilsNim.getDataTime(time);
    timeNow = DateUtilsNim.getDataTime(DateUtilsNim.formatData(new Date(), "yyyy-MM-dd"));
    // curDate is the cursor that renderCalendar advances month by month; resetting it here lets
    // repeated renders start from the same month.
    curDate = DateUtilsNim.strToCalendar(time, "yyyy-MM-dd");
    dateFromServer = DateUtilsNim.strToDate(time, "yyyy-MM-dd");
  }

  /**
   * 选择时间后进行回调
   */
  public void notifyDateSelectChanged() {
    if (mETimeSelectListener != null && eDateTime != null) {
      mETimeSelectListener.onETimeSelect(eDateTime);
    }
    if (mSTimeSelectListener != null && sDateTime != null) {
      mSTimeSelectListener.onSTimeSelect(sDateTime);
    }
  }

  @Override
  public void onClick(View view) {
    // With one page snapped, the last visible item is the current page, and both buttons step from
    // it, clamped to 0..maxSelect-1.
    int lastItem = linearLayoutManager.findLastVisibleItemPosition();
    int id = view.getId();//绑定监听事件
    if (id == R.id.layout_calendar_gonext) {
      if (lastItem < maxSelect - 1) {
        recyclerView.scrollToPosition(lastItem + 1);
        title.setText(titles.get(lastItem + 1));
      }
    } else if (id == R.id.layout_calendar_goup) {
      if (lastItem > 0) {
        recyclerView.scrollToPosition(lastItem - 1);
        title.setText(titles.get(lastItem - 1));
      }
    }
  }

  /**
   * 渲染日历
   */
  public void renderCalendar(boolean initData) {//刷新日期数据
    //把数据赋值给全局变量months
    months.clear();
    titles.clear();
    allAdapters.clear();
    // Must run before the loop so that curDate, timeBefor and timeNow are fresh for this render.
    initTime();
    for (int i = 0; i < maxSelect; i++) {
      ArrayList<Date> cells = new ArrayList<>();

      if (i != 0) {
        curDate.add(Calendar.MONTH, 1);
      } else {
        // The first page keeps the starting month; every later page moves the cursor forward one
        // month. Only the month matters, so day-of-month clamping has no effect.
        curDate.add(Calendar.MONTH, 0);
      }

      // 从当月1号所在周的周日开始
      Calendar calendar = (Calendar) curDate.clone();
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      // DAY_OF_WEEK is 1 for Sunday, so this moves back to that week's Sunday, e.g. a 1st on
      // Wednesday (4) goes back 3 days.
      calendar.add(Calendar.DATE, -(calendar.get(Calendar.DAY_OF_WEEK) - 1));

      // 42 cells give six full weeks, enough for any month starting on any weekday.
      while (cells.size() < 42) {

        cells.add(calendar.getTime());
        calendar.add(Calendar.DATE, 1);
      }

      //第二个参数就是递增的日子列表
      months.add(new CalendarCell(i, cells));//循环添加到父容器中
    }

    for (int i = 0; i < months.size(); i++) {
      // Cell 20 always lies inside the month: day 1 sits at index 0 to 6, so index 20 is day 15 to
      // 21. Date.getYear is years since 1900 and getMonth is zero-based, hence the +1900 and +1.
      String timeTitle = months.get(i).getCells().get(20).getYear() + 1900 + "\t-\t" + (months.get(i).getCells().get(20).getMonth() + 1);
      titles.add(timeTitle);
    }
    title.setText(titles.get(maxSelect - 1));
    mainAdapter = new MainRvAdapter(R.layout.appoint_calendarview_item_nim, months);
    recyclerView.setAdapter(mainAdapter);
    // The listener is added only once, so repeated renders don't stack duplicate title updates.
    if (titleScrollListener == null) {
      titleScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
          title.setText(titles.get(linearLayoutManager.findLastVisibleItemPosition()));
          super.onScrollStateChanged(recyclerView, newState);
        }
      };
      recyclerView.addOnScrollListener(titleScrollListener);
    }

    // The constructor passes true. Any other call clears the selection and applies a default range
    // ending today; mainAdapter must already exist here because setCalendarTime notifies it.
    if (!initData) {
      sDateTime = null;
      eDateTime = null;
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
      setCalendarTime(DateUtilsNim.getDaysDate(31), simpleDateFormat.format(new Date()));
      isSelectingSTime = true;
      mainAdapter.notifyDataSetChanged();
    }
    // Opens on the current month.
    recyclerView.scrollToPosition(maxSelect - 1);
  }

  public void scrollToEnd() {
    recyclerView.scrollToPosition(maxSelect - 1);
    title.setText(titles.get(maxSelect - 1));
  }

  /**
   * Does nothing unless a start exists. An earlier tap swaps the two dates so that sDateTime never
   * exceeds eDateTime, and either way the next tap begins a new range.
   */
  public void selectEDate(Date date) {
    if (sDateTime != null) {
      if (date.getTime() >= sDateTime.getTime()) {
        eDateTime = date;
        isSelectingSTime = true;
        notifyDateSelectChanged();
      } else {
        eDateTime = sDateTime;
        sDateTime = date;
        isSelectingSTime = true;
        notifyDateSelectChanged();
      }
      if (calendaSelListener!=null){
        calendaSelListener.selectStatus(true);
      }
    }
  }

  /**
   * Both branches store the date and notify the same way. notifyDateSelectChanged runs before
   * eDateTime is cleared, so a previous end date is still reported to the end listener.
   */
  public void selectSDate(Date date) {

    if (sDateTime != null && eDateTime != null) {
      sDateTime = date;
      notifyDateSelectChanged();
    } else {
      sDateTime = date;
      notifyDateSelectChanged();
    }
    eDateTime = null;
    isSelectingSTime = false;
    if (calendaSelListener!=null){
      calendaSelListener.selectStatus(false);
    }
  }

  public void setCalendaSelListener(CalendaSelListener calendaSelListener) {
    this.calendaSelListener = calendaSelListener;
  }

  /**
   * Empty strings clear the matching bound. It notifies mainAdapter, so renderCalendar must have
   * run first, as the constructor ensures.
   */
  public void setCalendarTime(String startDateTime, String endDateTime) {
    // startDateTime,endDateTime 是传过来的值
    if (TextUtils.isEmpty(startDateTime)) {
      sDateTime = null;
    } else {
      sDateTime = DateUtilsNim.strToDate(startDateTime, "yyyy-MM-dd");//把字符串类型的start_date转化为data类型
    }
    if (TextUtils.isEmpty(endDateTime)) {
      eDateTime = null;
    } else {
      eDateTime = DateUtilsNim.strToDate(endDateTime, "yyyy-MM-dd");//把字符串类型的endData转化为data类型
    }
    mainAdapter.notifyDataSetChanged();
  }


  /**
   * 父+子,每个月一个子布局
   * 子布局每次都是42个数据
   */
  public class MainRvAdapter extends BaseQuickAdapter<CalendarCell, BaseViewHolder> {
    public MainRvAdapter(int layoutResId, @Nullable List<CalendarCell> data) {
      super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final CalendarCell item) {
      RecyclerView subRv = helper.getView(R.id.appoint_calendarview_item_rv);
      // The 7-column grid is set once per item view and kept when that view is rebound.
      if (subRv.getLayoutManager() == null) {

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext, 7);
        layoutManager.setAutoMeasureEnabled(true);
        subRv.setLayoutManager(layoutManager);
      }

      SubRvAdapter subRvAdapter;
      // The first bind of a month creates its adapter and caches it by position; later binds reuse
      // it, so allAdapters ends up holding every month bound so far.
      if (allAdapters.get(helper.getPosition()) == null) {
        subRvAdapter = new SubRvAdapter(R.layout.calendar_text_day_nim, item.getCells());
        allAdapters.put(helper.getPosition(), subRvAdapter);
        subRv.setAdapter(subRvAdapter);

      } else {
        subRvAdapter = allAdapters.get(helper.getPosition());
        subRv.setAdapter(subRvAdapter);
      }

      // The listener is reassigned on each bind so that it captures this month's CalendarCell.
      subRvAdapter.setOnItemClickListener(new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

          Date selectIndex = item.getCells().get(i);
          // Taps outside the window [timeBefor, timeNow] only show a toast and leave the selection
          // unchanged.
          if (selectIndex.getTime() >= timeBefor && selectIndex.getTime() <= timeNow) {

            if (isSelectingSTime) {
              selectSDate(item.getCells().get(i));
              startTime = selectIndex.getTime();
            } else {
              // Whole days, truncated. With mTimeFrame 30 and start on the 1st, a tap on the 30th
              // gives 29 and is accepted, while the 31st gives 30 and is rejected. abs lets an
              // earlier end through, and selectEDate then swaps the two dates.
              long timeDiff=Math.abs(startTime - selectIndex.getTime());
              if (timeDiff / (1000 * 60 * 60 * 24) < mTimeFrame) {
                selectEDate(item.getCells().get(i));
              } else {
                ToastUtil.showToast(getContext(), "仅能查询"+mTimeFrame+"天内的数据");
              }
            }
          } else {
            ToastUtil.showToast(getContext(), "不能选未来日期");
          }

          // A range can cross months, and each grid also shows days of the neighbouring months, so
          // every cached grid is redrawn and not only the tapped one.
          for (Map.Entry<Integer, SubRvAdapter> entry : allAdapters.entrySet()) {
            entry.getValue().notifyDataSetChanged();
          }
        }
      });
    }
  }

  /**
   * 以下是内部实体类
   */
  //存放Date的实体类，每个月都有对应的cell,其中cells里面有42个Date
  public class CalendarCell {
    private int position;
    public ArrayList<Date> cells;

    public CalendarCell(int position, ArrayList<Date> cells) {
      this.position = position;
      this.cells = cells;
    }

    public ArrayList<Date> getCells() {
      return cells;
    }

    public int getPosition() {
      return position;
    }

    public void setCells(ArrayList<Date> cells) {
      this.cells = cells;
    }

    public void setPosition(int position) {
      this.position = position;
    }
  }

  /**
   * 子布局的RV
   */
  public class SubRvAdapter extends BaseQuickAdapter<Date, BaseViewHolder> {

    public SubRvAdapter(int layoutResId, @Nullable List<Date> data) {
      super(layoutResId, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
   public void convert(final BaseViewHolder helper, final Date item) {
      // convert only switches highlight states on and never clears them, so non-recyclable holders
      // stop one cell's look from carrying over to another.
      helper.setIsRecyclable(false);


      ((CalendarDayTextViewNim) helper.getView(R.id.calendar_day_tv)).setEmptyColor(todayEmptyColor);
      ((CalendarDayTextViewNim) helper.getView(R.id.calendar_day_tv)).setFillColor(todayFillColor);

      int dayofMonth = item.getDate();
      ((CalendarDayTextViewNim) helper.getView(R.id.calendar_day_tv)).setText(String.valueOf(dayofMonth));
      if (item.getTime() >= timeBefor && item.getTime() <= timeNow) {
        ((CalendarDayTextViewNim) helper.getView(R.id.calendar_day_tv)).setTextColor(getResources().getColor(R.color.color_black_333333));
      } else {
        ((CalendarDayTextViewNim) helper.getView(R.id.calendar_day_tv)).setTextColor(getResources().getColor(R.color.color_black_333333));
      }

      // Strictly between the two bounds; the start and end cells are styled separately below.
      if (sDateTime != null && eDateTime != null && item.getTime() > sDateTime.getTime() && item.getTime() < eDateTime.getTime()) {
        ((CalendarDayTextViewNim) helper.getView(R.id.calendar_day_tv)).isSelected(true);
        helper.getView(R.id.calendar_day_rl).setBackgroundColor(getResources().getColor(R.color.bg_light_blue));
        if (YtoNimCache.getChannel().equals("XZ")){
          helper.getView(R.id.calendar_day_rl).setBackgroundColor(getResources().getColor(R.color.xingzhe_zi_nim));
        }
      }

      // Matching uses exact millisecond equality, so a bound matches a cell only when the two
      // share the same time of day. Dates from taps are the cell Date objects themselves.
      if (eDateTime != null && item.getTime() == (eDateTime.getTime())) {
        if (eDateTime.equals(sDateTime)) {
          ((CalendarDayRelativeLayoutNim) helper.getView(R.id.calendar_day_rl)).isSameDay();
        } else {
          ((CalendarDayRelativeLayoutNim) helper.getView(R.id.calendar_day_rl)).isETime(true);
        }

        ((CalendarDayTextViewNim) helper.getView(R.id.calendar_day_tv)).isETime(true);
      }

      if (sDateTime != null && item.getTime() == (sDateTime.getTime())) {
        if (eDateTime != null) {
          if (eDateTime.equals(sDateTime)) {
            ((CalendarDayRelativeLayoutNim) helper.getView(R.id.calendar_day_rl)).isSameDay();
          } else {
            ((CalendarDayRelativeLayoutNim) helper.getView(R.id.calendar_day_rl)).isSTime(true);
          }
          ((CalendarDayTextViewNim) helper.getView(R.id.calendar_day_tv)).isSTime(true);
        } else {
          ((CalendarDayRelativeLayoutNim) helper.getView(R.id.calendar_day_rl)).isDurationSun(true);
          ((CalendarDayTextViewNim) helper.getView(R.id.calendar_day_tv)).isSTime(true);
        }
      }

      // Today is marked only when the cell time equals timeNow exactly.
      if (item.getTime() == timeNow) {
        ((CalendarDayTextViewNim) helper.getView(R.id.calendar_day_tv)).setToday(true);
      }
    }
  }

  /**
   * Applies to the next end tap; no re-render is needed, because the limit is only read in the tap
   * handler.
   */
  public void setmTimeFrame(int mTimeFrame) {
    this.mTimeFrame = mTimeFrame;
  }

  public void setStartTimeSelListener(CalendarSTimeSelListener listener) {
    mSTimeSelectListener = listener;
  }

  public void setEndTimeSelListener(CalendatEtimSelListener listener) {
    mETimeSelectListener = listener;
  }

  public interface CalendarSTimeSelListener {
    void onSTimeSelect(Date date);
  }

  public interface CalendatEtimSelListener {
    void onETimeSelect(Date date);
  }

  /**
   * selectStatus(false) follows a start pick, which then waits for an end date; selectStatus(true)
   * follows a completed range.
   */
  public interface CalendaSelListener {
    void selectStatus(boolean isTimeListener);
  }
}
