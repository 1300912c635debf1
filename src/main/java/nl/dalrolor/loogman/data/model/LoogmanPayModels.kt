/*
 * Maps transfer objects to UI models: pay items copy each field with isChecked false, and detail
 * info renames pageTitle to toolbarTitle.
 */
package nl.dalrolor.loogman.data.model

import nl.dalrolor.loogman.data.model.pay.DetailInfo

fun LoogmanPayItemDTO.toUiModel(): LoogmanPayItem = LoogmanPayItem(
    id = this.id,
    title = this.title,
    titleLabel = this.titleLabel,
    subTitle = this.subTitle,
    detailInfo = this.detailInfo,
    isChecked = false
)

fun DetailInfoDTO.toUiModel(): DetailInfo = DetailInfo(
    toolbarTitle = this.pageTitle,
    imageUrl = this.imageUrl,
    title = this.title,
    description = this.description,
)
