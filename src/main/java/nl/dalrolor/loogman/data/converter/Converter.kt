/*
 * Declares the single mapping step every converter here implements: one input of type DTO becomes
 * one object of type BO.
 */
package nl.dalrolor.loogman.data.converter

interface Converter<DTO, BO> {

    fun convert(dto: DTO): BO
}
