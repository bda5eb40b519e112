/*
 * Keeps two parallel lists, so the name at each index belongs to the filter type at the same
 * index.
 */
package dordador.love.india.photoeditor;

import java.util.LinkedList;
import java.util.List;

class NamedFilterList
{
  public List filters = new LinkedList();
  public List names = new LinkedList();
  
  public void register(String paramString, FilterType paramFilterOption)
  {
    this.names.add(paramString);
    this.filters.add(paramFilterOption);
  }
}
