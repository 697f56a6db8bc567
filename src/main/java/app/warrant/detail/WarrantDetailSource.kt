/*
 * Contract to look up a WarrantDetail by counter id and to transform one.
 */
package app.warrant.detail

import com.melritec.common.quoteCenter.entity.WarrantDetail

interface WarrantDetailSource {

    //通过counter找到warrant
    fun findByCounterId(counterId: String): WarrantDetail

    fun transform(warrantDetail: WarrantDetail): WarrantDetail

}
