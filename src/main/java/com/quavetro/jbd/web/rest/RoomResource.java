/*
 * Serves rooms under /api/rooms by passing each request to the room service and wrapping its
 * answer. Create returns 201 with a Location built from the stored id. Updates take their id from
 * the path, never from the body. Single lookups and partial updates yield an Optional that
 * ResponseUtil turns into 200 with the room or a 404. The list endpoint returns one page and puts
 * the paging data in headers.
 */
package com.quavetro.jbd.web.rest;

import com.quavetro.jbd.service.RoomService;
import com.quavetro.jbd.service.dto.RoomDTO;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.*;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

import tech.jhipster.web.util.PaginationUtil;
import tech.jhipster.web.util.ResponseUtil;

/**
 * REST controller for managing {@link com.quavetro.jbd.domain.Room}.
 */
@RestController
@RequestMapping("/api")
public class RoomResource {

    private final RoomService roomService;

    public RoomResource(RoomService roomService) {
        this.roomService = roomService;
    }

    /**
     * {@code POST  /rooms} : Create a new room.
     */
    @PostMapping("/rooms")
    public ResponseEntity<RoomDTO> createRoom(@RequestBody RoomDTO roomDTO) throws URISyntaxException {
        RoomDTO result = roomService.save(roomDTO);
        // The Location comes from the saved room's id, so id 4 gives /api/rooms/4, and the body is
        // the room as stored.
        return ResponseEntity.created(new URI("/api/rooms/" + result.getId())).body(result);
    }

    /**
     * {@code PUT  /rooms/:id} : Updates the room with this id.
     */
    @PutMapping("/rooms/{id}")
    public ResponseEntity<RoomDTO> updateRoom(@PathVariable Long id, @RequestBody RoomDTO roomDTO) {
        // The path id replaces any id the body carries, so the update always lands on the room
        // named in the URL.
        roomDTO.setId(id);
        return ResponseEntity.ok(roomService.update(roomDTO));
    }

    /**
     * {@code PATCH  /rooms/:id} : Partial updates the given fields of the room with this id; 404 when there is none.
     */
    @PatchMapping(value = "/rooms/{id}", consumes = { "application/json", "application/merge-patch+json" })
    public ResponseEntity<RoomDTO> partialUpdateRoom(@PathVariable Long id, @RequestBody RoomDTO roomDTO) {
        // The stored room is looked up by this id during the partial update, so it must be set
        // from the path first.
        roomDTO.setId(id);
        return ResponseUtil.wrapOrNotFound(roomService.partialUpdate(roomDTO));
    }

    /**
     * {@code GET  /rooms} : get a page of the rooms, with its total and links in the headers.
     */
    @GetMapping("/rooms")
    public ResponseEntity<List<RoomDTO>> getAllRooms(Pageable pageable) {
        // Spring Data's web support fills the Pageable from the request's page, size and sort
        // parameters.
        Page<RoomDTO> page = roomService.findAll(pageable);
        // The paging headers use the current request URL, so the generated links keep any other
        // query parameters.
        HttpHeaders headers = PaginationUtil.generatePaginationHttpHeaders(ServletUriComponentsBuilder.fromCurrentRequest(), page);
        // The response body is only the list of rooms on this page.
        return ResponseEntity.ok().headers(headers).body(page.getContent());
    }

    /**
     * {@code GET  /rooms/:id} : get the room with this id; 404 when there is none.
     */
    @GetMapping("/rooms/{id}")
    public ResponseEntity<RoomDTO> getRoom(@PathVariable Long id) {
        return ResponseUtil.wrapOrNotFound(roomService.findOne(id));
    }

    /**
     * {@code DELETE  /rooms/:id} : delete the room with this id.
     */
    @DeleteMapping("/rooms/{id}")
    public ResponseEntity<Void> deleteRoom(@PathVariable Long id) {
        roomService.delete(id);
        // The 204 with an empty body follows only when delete completes without an exception.
        return ResponseEntity.noContent().build();
    }
}
