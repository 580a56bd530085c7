/*
 * Hands out pre-fill types round-robin, one per next() call, until every count is used up. The
 * constructor sums all counts into total. Each next() takes the type at index, lowers its count in
 * the caller's own map (removing the type when the count is 1), decrements total and moves the
 * cursor on modulo the remaining types. With types in order A, B and counts {A:2, B:1}, the calls
 * return A, B, A, after which isEmpty() is true.
 */
package app.prefill;

import com.bumptech.glide.load.engine.prefill.PreFillType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 循环迭代器
 */
public final class PreFillCycle {
    private final Map<PreFillType, Integer> counts;
    private final List<PreFillType> types;
    private int total;
    private int index;

    /**
     * @param counts         key:某种Size的Bitmap
     *                       value:该Bitmap的最大缓存数量
     */
    public PreFillCycle(Map<PreFillType, Integer> counts) {
        this.counts = counts;
        types = new ArrayList<>(counts.keySet());
        for (Integer i : counts.values()) {
            total += i;
        }
    }

    /**
     * 获取最大缓存总数
     */
    public int getTotal() {
        return total;
    }

    /**
     * 循环游标:初始为0
     *
     * @return key:表示当前预填充index对应的Bitmap
     */
    public PreFillType next() {
        // Must not be called once isEmpty() is true, because types is then empty and get throws.
        PreFillType result = types.get(index);
        Integer preFilledCount = counts.get(result);
        if (preFilledCount == 1) { // 如果最大缓存数为1，表示可以分"一次预填充"完成，则删除该结构
            counts.remove(result);
            types.remove(index);
        } else { // 一次没填完，让最大缓存数preFilledCount减1
            counts.put(result, preFilledCount - 1);
        }
        total--; // 一次预填充完成后，缓存的Bitmap数量就减1
        // 循环+1
        index = types.isEmpty() ? 0 : (index + 1) % types.size();
        return result;
    }

    /**
     * 判断当前是否无需预填充
     */
    public boolean isEmpty() {
        return total == 0;
    }

}
