/*
 * Binds StorePageListener to the start screen and the app4_id string resource.
 */
package dordador.love.india.photoeditor;

class App4ClickListener extends StorePageListener
{
    App4ClickListener(StartActivity startactivity)
    {
        super(startactivity, R.string.app4_id);
    }
}
