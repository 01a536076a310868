/*
 * Part of the stand-in server (see StandInServer): the store finder request.
 */
package kr.e777.daeriya.jang1110.server;

class StoreApi
{
    static void register(StandInServer server)
    {
    }
}
