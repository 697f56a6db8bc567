package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads by this name, as the databinding compiler generates it
 * in the app module: it adds the app module's mapper, whose dependencies bring in every module's.
 * The app module's mapper (global.melritec.android.DataBinderMapperImpl) is still out of the
 * build; until it is in, this adds the app mapper's dependencies itself, in its order.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
        addMapper(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
        addMapper(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
        addMapper(new com.melritec.account.DataBinderMapperImpl());
        addMapper(new com.melritec.android.libui.DataBinderMapperImpl());
        addMapper(new com.melritec.android.mdaccount.export.DataBinderMapperImpl());
        addMapper(new com.melritec.android.mdcomment.export.DataBinderMapperImpl());
        addMapper(new com.melritec.android.mdmarket.export.DataBinderMapperImpl());
        addMapper(new com.melritec.android.mdtrade.export.DataBinderMapperImpl());
        addMapper(new com.melritec.common.DataBinderMapperImpl());
        addMapper(new com.melritec.core.DataBinderMapperImpl());
        addMapper(new com.melritec.libapm.DataBinderMapperImpl());
        addMapper(new com.melritec.libcomment.DataBinderMapperImpl());
        addMapper(new com.melritec.libcrash.DataBinderMapperImpl());
        addMapper(new com.melritec.libdebug.DataBinderMapperImpl());
        addMapper(new com.melritec.libnews.DataBinderMapperImpl());
        addMapper(new com.melritec.libshare.DataBinderMapperImpl());
        addMapper(new com.melritec.market.DataBinderMapperImpl());
        addMapper(new com.melritec.qiyu.DataBinderMapperImpl());
        addMapper(new com.melritec.search.DataBinderMapperImpl());
        addMapper(new com.melritec.search.export.DataBinderMapperImpl());
        addMapper(new com.melritec.trade.DataBinderMapperImpl());
        addMapper(new com.melritec.watchlist.DataBinderMapperImpl());
        addMapper(new com.melritec.watchlist.export.DataBinderMapperImpl());
        addMapper(new com.melritec.wealth.DataBinderMapperImpl());
        addMapper(new global.longbridge.libpierui.DataBinderMapperImpl());
        addMapper(new wendu.dsbridge.DataBinderMapperImpl());
    }
}
